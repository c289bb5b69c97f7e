/*
 * A no-argument function whose invoke does one of three jobs chosen by taskKind, reading its three
 * Object fields with casts that depend on that kind. Kind 0 moves a player to its live edge,
 * resumes it and shows a hint; kind 1 runs one of two callbacks by choice; kind 2 resets three UI
 * states. Any other kind throws when invoked.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

// Its androidx.work kinds (3 and the former default) are in WorkManagerUpdaterCopy.
public final class WorkTask implements Function0 {
    public final int taskKind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind 2 and stores state in secondary, surface in primary and hovered in tertiary,
     * which is the layout case 2 writes to.
     */
    public WorkTask(MutableState state, MutableState surface, MutableState hovered) {
        this.taskKind = 2;
        this.secondary = state;
        this.primary = surface;
        this.tertiary = hovered;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int taskKind = this.taskKind;
        Unit unit = null;
        switch (taskKind) {
            case 0:
                // The casts happen here, so a field of the wrong type fails only at invoke time.
                PlayerControl player = (PlayerControl) this.primary;
                MutableState liveLabelVisible = (MutableState) this.secondary;
                IntStateHolder ripple = (IntStateHolder) this.tertiary;
                // A null player skips the seek and resume, but the hint is still shown.
                if (player != null) {
                    ((PlayerControlImpl) player).seekToLiveEdge();
                    player.setPlaying(true);
                }
                PlayerUi.showHint(liveLabelVisible, ripple, "Back to live");
                return Unit.INSTANCE;
            case 1:
                ChoiceKind button = (ChoiceKind) this.primary;
                Function0 actionDown = (Function0) this.secondary;
                Function0 leftArrowRotation = (Function0) this.tertiary;
                // Ordinal 0 runs secondary, 1 runs tertiary, and any other ordinal goes to
                // throwNoBranch.
                int ordinal = button.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        leftArrowRotation.invoke();
                    } else {
                        SerializationUtilsKt.throwNoBranch();
                        return unit;
                    }
                } else {
                    actionDown.invoke();
                }
                unit = Unit.INSTANCE;
                return unit;
            // Marks state true, clears surface and marks hovered false.
            case 2:
                ((MutableState) this.secondary).setValue(Boolean.TRUE);
                ((MutableState) this.primary).setValue(null);
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // E.g. kind 7 throws IllegalStateException "WorkTask(7)".
                throw new IllegalStateException("WorkTask(" + taskKind + ")");
        }
    }

    /**
     * The kind is not checked here, so an unknown kind fails only when invoked.
     */
    public WorkTask(int kind, Object primary, Object secondary, Object tertiary) {
        this.taskKind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
