/*
 * Captures every argument of one BaseLoader.render call so that the call can be repeated. invoke
 * takes a Composer and calls render again with the same state, flag, handlers, actions and
 * modifier. The second invoke argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateScopeLambda
implements Function2 {
    public final ContentState state;
    public final boolean enabled;
    public final Function1 valueHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 itemHandler;
    public final Function0 thirdAction;
    public final ContentModifier modifier;
    public final int changed;

    public UpdateScopeLambda(ContentState state, boolean enabled, Function1 valueHandler, Function0 firstAction, Function0 secondAction, Function1 itemHandler, Function0 thirdAction, ContentModifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.valueHandler = valueHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.itemHandler = itemHandler;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Sets the lowest bit of the captured changed flags, e.g. 6 becomes 7, and passes the
        // result through updateChangedFlags before it reaches render.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BaseLoader.render(this.state, this.enabled, this.valueHandler, this.firstAction, this.secondAction, this.itemHandler, this.thirdAction, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
