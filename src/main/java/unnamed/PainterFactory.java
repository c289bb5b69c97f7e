package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * R8's merged painter helpers. {@code remember(image, composer)} is compose-ui's
 * rememberVectorPainter(ImageVector), as material3's Icon(ImageVector) calls it.
 */
public final class PainterFactory {
    private PainterFactory() {
    }

    public static VectorPainter remember(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
