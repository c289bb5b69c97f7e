package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Thin class under R8's name yu1 (a merged helper): x is compose-ui's Modifier.clip(shape), as in
 * `kv.D(yu1.x(size, x67.a(12f)), color, l44.W)` (clip, then the background). Its other members
 * are not here.
 */
public final class yu1 {
    private yu1() {
    }

    public static Modifier x(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
