/*
 * Applies accessibility semantics to a receiver, choosing one of two setups by variant. Variant 0
 * sets the traversal index to 1, binds the text and adds a click action. Any other variant binds
 * an int of 0, binds the text only when it is non-null, and adds a click action. Both actions wrap
 * onClick in a SemanticsClickAction, with different variant numbers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TextStyleBuilder implements Function1 {
    public final int variant;
    public final String $line1;
    public final Function0 $onClick;

    public TextStyleBuilder(String line1, Function0 onClick, int variant) {
        this.variant = variant;
        this.$line1 = line1;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onClick = this.$onClick;
        String line = this.$line1;
        SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) obj;
        // Only 0 selects the first case. Every other value, negatives included, takes the default.
        switch (variant) {
            case 0:
                KProperty[] properties = WorkStatementBinder.properties;
                SemanticsPropertyKey levelKey = SemanticsProperties.INSTANCE.getTraversalIndex();
                KProperty property = WorkStatementBinder.properties[11];
                workStatement.set(levelKey, 1.0f);
                // Here line is bound even when it is null, unlike the default case.
                WorkStatementBinder.bindText(workStatement, line);
                WorkStatementBinder.bindAction(workStatement, null, new SemanticsClickAction(onClick, 9));
                return unit;
            default:
                workStatement.getClass();
                WorkStatementBinder.bindInt(workStatement, 0);
                if (line != null) {
                    WorkStatementBinder.bindText(workStatement, line);
                }
                WorkStatementBinder.bindAction(workStatement, null, new SemanticsClickAction(onClick, 20));
                return unit;
        }
    }
}
