package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * R8's name for foundation-layout's Row helpers: a is rowMeasurePolicy(horizontalArrangement,
 * verticalAlignment), as an inlined Row calls it before emitting its node (d91.a is Column's).
 */
public final class k77 {
    private k77() {
    }

    public static m77 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new m77(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed));
    }
}
