/*
 * A Function0 whose behaviour is picked by kind. Kind 0 launches a DeferredRefresh coroutine in
 * the scope from DelayKt.scopeOf and returns Unit at once, without waiting for it. Any other kind
 * returns the result of animating state.progress toward the target holder's value, using the
 * theme's emphasizedDecelerate motion and a DurationSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class DeferredStateAction implements Function0 {
    public final int kind;

    public final DeferredState state;

    public DeferredStateAction(DeferredState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DeferredState state = this.state;
        switch (kind) {
            case 0:
                BuildersKt.launch(DelayKt.scopeOf(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeferredRefresh(1, null, state));
                return Unit.INSTANCE;
            default:
                return ComposeUtils.animateValue(state.progress, ((ValueHolder) state.target).value, state.theme.motion.emphasizedDecelerate, new DurationSpec(4, 1, null));
        }
    }
}
