/*
 * Captures the arguments of one UiHelpers.render call so that Compose can run it again. The
 * constructor stores the arguments, and invoke passes them back in render's parameter order, using
 * the composer from its first argument and a changed mask from updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.Flow;

public final class RenderLambda implements Function2 {
    public final ControllerState controller;
    public final Modifier contentPadding;
    public final Flow colors;
    public final boolean enabled;
    public final ScrollStateHolder scrollState;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Poller typography;
    public final boolean visible;
    public final SessionState shapes;

    /**
     * Parameters follow render's order, which differs from the field declaration order, so each
     * assignment must match by name rather than by position.
     */
    public RenderLambda(ControllerState controllerState,Flow flow3,Poller poller,SessionState sessionState,Function1 function1,Function0 noArgFunction,ScrollStateHolder scrollStateHolder,boolean enabled,boolean visible,Function1 function12,Modifier modifier,int i) {
        this.controller = controllerState;
        this.colors = flow3;
        this.typography = poller;
        this.shapes = sessionState;
        this.onClick = function1;
        this.onDismiss = noArgFunction;
        this.scrollState = scrollStateHolder;
        this.enabled = enabled;
        this.visible = visible;
        this.onLongClick = function12;
        this.contentPadding = modifier;
    }
    @Override
    public Object invoke(Object obj,Object obj2) {
        Composer composer = (Composer) obj;
        // The mask given to render comes from the constant 1 through updateChangedFlags, not from
        // any flags passed by the caller.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpers.render(
            this.controller,
            this.colors,
            this.typography,
            this.shapes,
            this.onClick,
            this.onDismiss,
            this.scrollState,
            this.enabled,
            this.visible,
            this.onLongClick,
            this.contentPadding,
            composer,
            changedFlags
        );

        return Unit.INSTANCE;
    }
}
