/*
 * Stores the arguments of a PlayerControlsDefaults.ControlsOverlay call and replays it each time
 * Compose invokes this object with a Composer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerLaunchLambda implements Function2 {
    public final Modifier player;
    public final long startPosition;
    public final long endPosition;
    public final SheetDefaults track;
    public final Function2 callback;
    public final int flags;

    /**
     * Arguments map by position: the Modifier to player, the two longs to startPosition and
     * endPosition, the SheetDefaults to track and the Function2 to callback.
     */
    public PlayerLaunchLambda(Modifier mediaController, long j, long j2, SheetDefaults callback, Function2 composableFunction, int i) {
        this.player = mediaController;
        this.startPosition = j;
        this.endPosition = j2;
        this.track = callback;
        this.callback = composableFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on in the stored mask before updateChangedFlags; the changed argument is
        // only null-checked.
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PlayerControlsDefaults.ControlsOverlay(this.player, this.startPosition, this.endPosition, this.track, callback, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
