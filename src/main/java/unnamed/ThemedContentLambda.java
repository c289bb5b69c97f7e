/*
 * Composable lambda whose behaviour is fixed by the constructor used. Variant 0 calls ff1.a with
 * value, owner.k and content inside a replace group, unless the composer lets it skip. Variant 1
 * calls owner.a with the same value and content. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ThemedContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final bd value;
    public final xd1 owner;
    public final Function2 content;

    public ThemedContentLambda(bd value, xd1 owner, Function2 content) {
        super(2);
        this.variant = 0;
        this.value = value;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        bd value = this.value;
        xd1 owner = this.owner;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // shouldCompose is false only when the low two bits of changed equal 2: changed =
                // 2 lets shouldExecute skip to the group end, while 0, 1 or 3 make it run, and bit
                // 1 is passed along as the force flag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    composerImpl.startReplaceGroup(866651995);
                    ff1.a(value, owner.k, content, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // obj2 is unboxed but not used, and owner.a receives updateChangedFlags(1) as its
                // changed value.
                owner.a(value, content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * marker only gives this constructor a distinct signature; it is not stored, and it selects
     * variant 1.
     */
    public ThemedContentLambda(xd1 owner, bd value, Function2 content, int marker) {
        super(2);
        this.variant = 1;
        this.owner = owner;
        this.value = value;
        this.content = content;
    }
}
