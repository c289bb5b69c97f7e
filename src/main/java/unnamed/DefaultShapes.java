package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

/**
 * Thin class for R8's name of material3's ShapeDefaults: a to e are ExtraSmall, Small, Medium,
 * Large and ExtraLarge, the defaults of material3's Shapes (Shapes.java), in its constructor's
 * order.
 */
public final class DefaultShapes {
    public static final CornerBasedShape a = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape b = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape c = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape d = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape e = ShapeDefaults.INSTANCE.getExtraLarge();

    private DefaultShapes() {
    }
}
