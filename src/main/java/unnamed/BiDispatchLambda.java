/*
 * Compose lambda taking (Composer, changed) that, on each call, picks one of five composable calls
 * by kind and forwards its three captured objects plus a changed mask derived from the captured
 * flags. Kinds 1 to 3 call ArrayUtils binders with a LifecycleOwner and a Function1, kind 0
 * invokes a two-argument ComposableLambda, and every other kind calls ComposableAction.apply. Each
 * branch casts the captured objects to its own types, so the kind must match what the constructor
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BiDispatchLambda implements Function2 {
    /**
     * Branch selector: 0 to 3 pick the matching cases, and any other value, such as the 4 set by
     * the first constructor, reaches the default branch.
     */
    public final int kind;
    public final Object dependency;
    public final Object value;
    public final Object action;
    /**
     * Changed-flags mask captured at creation; each call derives the mask it passes on from this
     * through updateChangedFlags and ignores the caller's changed value.
     */
    public final int flags;

    /**
     * Fixes kind 4, so invoke lands in the default branch and calls action.apply(value,
     * dependency, ...).
     */
    public BiDispatchLambda(ComposableAction composableAction, Object value, ComposableLambda composableLambda2, int flags) {
        this.kind = 4;
        this.action = composableAction;
        this.value = value;
        this.dependency = composableLambda2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object action = this.action;
        Object value = this.value;
        Object dependency = this.dependency;
        switch (this.kind) {
            // The Integer cast of changedArg only checks its type, here and in every branch. In
            // this branch bit 1 is ORed in after updateChangedFlags instead of before it.
            case 0:
                ((Integer) changedArg).getClass();
                ((ComposableLambda) dependency).invokeComposableWithTwoArgs(value, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return unit;
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) dependency;
                Function1 function1 = (Function1) action;
                ((Integer) changedArg).getClass();
                ArrayUtils.bindLifecycle(value, lifecycleOwner, function1, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                LifecycleOwner stateOwner = (LifecycleOwner) dependency;
                StateHolder stateHolder = (StateHolder) value;
                Function1 stateAction = (Function1) action;
                ((Integer) changedArg).intValue();
                ArrayUtils.bindState(stateOwner, stateHolder, stateAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                LifecycleOwner holderOwner = (LifecycleOwner) dependency;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) value;
                Function1 holderAction = (Function1) action;
                ((Integer) changedArg).intValue();
                ArrayUtils.bindHolder(holderOwner, lifecycleHolder, holderAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                ((Integer) changedArg).getClass();
                ((ComposableAction) action).apply(value, (ComposableLambda) dependency, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }

    /**
     * General constructor. Its argument order (flags, kind, dependency, value, action) differs
     * from the field order, and kinds 1 to 3 need a LifecycleOwner as dependency.
     */
    public BiDispatchLambda(int flags, int kind, Object dependency, Object value, Object action) {
        this.kind = kind;
        this.dependency = dependency;
        this.value = value;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Fixes kind 1, so invoke passes value, the owner and the callback to
     * ArrayUtils.bindLifecycle.
     */
    public BiDispatchLambda(Object value, LifecycleOwner dependency, Function1 action, int flags) {
        this.kind = 1;
        this.value = value;
        this.dependency = dependency;
        this.action = action;
        this.flags = flags;
    }
}
