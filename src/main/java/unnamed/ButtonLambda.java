/*
 * Composable content lambda for a constraints scope. Each time it runs it writes the scope's
 * current constraints into the store's mutable state and then invokes the wrapped content with an
 * lw6 scope that carries the navigator, title, click handler and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ButtonLambda implements Function3 {
    public final vv7 store;
    public final ComposableLambda content;
    public final pw navigator;
    public final String title;
    public final u9 onClick;
    public final rl1 modifier;

    public ButtonLambda(vv7 store, ComposableLambda content, pw navigator, String title, u9 onClick, rl1 modifier) {
        this.store = store;
        this.content = content;
        this.navigator = navigator;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ba0 constraintsScope = (ba0) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Composer composer2;

        // When the low flag bits (mask 14) are 0, the caller has not said whether the scope
        // changed, so the composer is asked: 4 marks it changed and 2 marks it the same.
        if ((intValue & 14) == 0) {
            if (((Composer) composer).changed(constraintsScope)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // The body is skipped only when the flags masked by 91 equal 18 and composer.U() allows
        // skipping; in every other case it runs again.
        if ((intValue & 91) != 18 || !(composer2 = (Composer) composer).U()) {
            long constraintsValue = constraintsScope.b;
            w38 mutableState = ((fk1) this.store).c;
            ck1 constraints = new ck1(constraintsValue);
            mutableState.getClass();
            // The constraints are stored before content runs, so content that reads this state
            // during the same pass sees the current constraints.
            mutableState.l(null, constraints);
            lw6 scope = new lw6(constraintsScope, this.navigator, this.title, this.onClick, this.modifier);

            this.content.invoke(scope, composer, (Integer) (0));
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
