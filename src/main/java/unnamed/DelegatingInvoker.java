/*
 * Captures the arguments of one of two composable calls as a Function2 of Composer and integer,
 * the form Compose uses to restart a composable. invoke forwards every captured value and the
 * given Composer either to SurfaceHelper.render or to ItemContent.apply, depending on which
 * constructor built the object. The one argument whose type differs between the calls is kept in
 * extra and cast back per variant. The stored change mask is never modified; a derived mask is
 * computed on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingInvoker implements Function2 {

    // 0 re-invokes SurfaceHelper.render, 1 re-invokes ItemContent.apply
    public final int variant;

    public final ResourceHandle handle;

    public final ItemIcon icon;

    public final String label;

    public final Function0 action;

    public final Modifier shape;

    public final long longArg;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Holds a PreventInputController for variant 0 and a SharedFlowHolder for variant 1; invoke
     * casts it by variant, so a mismatch would fail there.
     */
    public final Object extra;

    /**
     * Change mask from the original call, used only as the base for the mask passed on.
     */
    public final int changed;

    /**
     * Default-argument mask, passed through unchanged.
     */
    public final int defaults;

    /**
     * Builds variant 0 with action before label, the same order SurfaceHelper.render takes them.
     */
    public DelegatingInvoker(ResourceHandle resourceHandle, ItemIcon itemIcon, Function0 noArgFunction, String label, Modifier itemShape, PreventInputController preventInputController, long longArg, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.variant = 0;
        this.handle = resourceHandle;
        this.icon = itemIcon;
        this.action = noArgFunction;
        this.label = label;
        this.shape = itemShape;
        this.extra = preventInputController;
        this.longArg = longArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 1 with label before action, the same order ItemContent.apply takes them.
     */
    public DelegatingInvoker(ResourceHandle resourceHandle, ItemIcon itemIcon, String label, Function0 noArgFunction, Modifier itemShape, long longArg, boolean firstFlag, boolean secondFlag, SharedFlowHolder sharedFlowHolder, int changed, int defaults) {
        this.variant = 1;
        this.handle = resourceHandle;
        this.icon = itemIcon;
        this.label = label;
        this.action = noArgFunction;
        this.shape = itemShape;
        this.longArg = longArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
        this.extra = sharedFlowHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.extra;
        switch (i) {
            case 0:
                PreventInputController preventInputController = (PreventInputController) obj3;
                Composer composeNode = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask with its lowest bit set, normalized by updateChangedFlags,
                // becomes the callee's change mask.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SurfaceHelper.render(this.handle, this.icon, this.action, this.label, this.shape, preventInputController, this.longArg, this.firstFlag, this.secondFlag, composeNode, nextChanged, this.defaults);
                return unit;
            // Any variant other than 0 takes this branch, so the value 1 itself is never tested.
            default:
                SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) obj3;
                Composer composeNode2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int nextChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ItemContent.apply(this.handle, this.icon, this.label, this.action, this.shape, this.longArg, this.firstFlag, this.secondFlag, sharedFlowHolder, composeNode2, nextChanged2, this.defaults);
                return unit;
        }
    }
}
