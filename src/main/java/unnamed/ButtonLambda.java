package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function3 {
    public final vv7 store;
    public final tb1 content;
    public final pw navigator;
    public final String title;
    public final u9 onClick;
    public final rl1 modifier;

    public ButtonLambda(vv7 store, tb1 content, pw navigator, String title, u9 onClick, rl1 modifier) {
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
        ae1 composer = (ae1) obj2;
        int intValue = ((Number) obj3).intValue();
        ii3 composer2;

        // When bits 1 to 3 are empty, they are filled from g(constraintsScope): 4 if it returns
        // true, 2 otherwise.
        if ((intValue & 14) == 0) {
            if (((ii3) composer).g(constraintsScope)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // The body is skipped only when the masked bits equal 18 and U() returns true. Otherwise
        // the store first receives the current constraints.
        if ((intValue & 91) != 18 || !(composer2 = (ii3) composer).U()) {
            long constraintsValue = constraintsScope.b;
            w38 mutableState = ((fk1) this.store).c;
            ck1 constraints = new ck1(constraintsValue);
            mutableState.getClass();
            mutableState.l(null, constraints);
            lw6 scope = new lw6(constraintsScope, this.navigator, this.title, this.onClick, this.modifier);

            // content is invoked with 0, not the computed flags.
            this.content.invoke(scope, composer, (Integer) (0));
        } else {
            composer2.u0();
        }
        return Unit.INSTANCE;
    }
}
