/*
 * Adapts a Compose call to Function2 by rendering the playlist subscription status with the
 * captured owner, flags, callbacks and modifier. The kind field picks a switch branch, but all
 * three branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LambdaAdapter implements Function2 {
    public final int kind;
    public final HostScope owner;
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;
    public final Function1 transform;
    public final Modifier listener;

    /**
     * Every value except index is stored, and kind picks the branch in invoke.
     */
    public LambdaAdapter(HostScope owner, boolean enabled, Function0 first, Function0 second, Function1 transform, Modifier listener, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.transform = transform;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composeNode = (Composer) composer;
                // The fixed flag value goes through updateChangedFlags before it is passed on, as
                // Compose requires when a composable is re-invoked for recomposition.
                int flags = RecomposeScopeImplKt.updateChangedFlags(196617);
                SettingsComposables.PlaylistSubscriptionStatus(this.owner, this.enabled, this.first, this.second, this.transform, this.listener, composeNode, flags);
                return unit;
            }
            case 1: {
                Composer composeNode = (Composer) composer;
                int flags = RecomposeScopeImplKt.updateChangedFlags(196617);
                SettingsComposables.PlaylistSubscriptionStatus(this.owner, this.enabled, this.first, this.second, this.transform, this.listener, composeNode, flags);
                return unit;
            }
            // Any kind other than 0 or 1 lands here, with the same result.
            default: {
                Composer composeNode = (Composer) composer;
                int flags = RecomposeScopeImplKt.updateChangedFlags(196617);
                SettingsComposables.PlaylistSubscriptionStatus(this.owner, this.enabled, this.first, this.second, this.transform, this.listener, composeNode, flags);
                return unit;
            }
        }
    }
}
