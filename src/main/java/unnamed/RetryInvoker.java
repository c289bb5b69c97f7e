/*
 * Captures the arguments of a RetryTarget.apply call as a Function2 of Composer and integer, the
 * form Compose uses to restart a composable. invoke ignores the integer's value and forwards every
 * captured field along with the given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RetryInvoker implements Function2 {

    public final RetryTarget target;

    public final SharedFlowHolder flowHolder;

    public final Modifier shape;

    public final RetryHandler handler;

    public final boolean flag;

    public final long longArg;

    public final int changed;

    public final int defaults;

    public RetryInvoker(RetryTarget retryTarget, SharedFlowHolder sharedFlowHolder, Modifier itemShape, RetryHandler retryHandler, boolean flag, long longArg, int changed, int defaults) {
        this.target = retryTarget;
        this.flowHolder = sharedFlowHolder;
        this.shape = itemShape;
        this.handler = retryHandler;
        this.flag = flag;
        this.longArg = longArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeNode = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask with its lowest bit set, normalized by updateChangedFlags, is passed on;
        // the field itself never changes.
        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.target.apply(this.flowHolder, this.shape, this.handler, this.flag, this.longArg, composeNode, nextChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
