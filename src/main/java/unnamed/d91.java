package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * R8's name for foundation-layout's Column helpers: a is columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment), as an inlined Column calls it before emitting its node.
 */
public final class d91 {
    private d91() {
    }

    public static e91 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new e91(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
