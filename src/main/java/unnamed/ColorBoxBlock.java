/*
 * Replays one icon composable when Compose restarts its scope: the fields keep the arguments of
 * the first call, and invoke feeds them back with the composer it is handed, picking the
 * ImageVector or Painter overload by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ContentKt's icon composables: re-calls ContentKt.a (kind 0, an ImageVector) or
 * ContentKt.b (kind 1, a Painter) with the arguments it was built with.
 */
public final class ColorBoxBlock implements Function2 {
    public final Object icon;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int kind;

    public ColorBoxBlock(Object icon, Modifier modifier, long tint, int changed, int kind) {
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the saved flags marks the call as forced, so the replayed composable
        // runs its body instead of skipping as unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 takes the Painter branch; an icon of the wrong type there fails
        // with ClassCastException.
        if (this.kind == 0) {
            ContentKt.a((ImageVector) this.icon, this.modifier, this.tint, (Composer) composer, flags);
        } else {
            ContentKt.b((Painter) this.icon, this.modifier, this.tint, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
