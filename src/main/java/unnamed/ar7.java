package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ar7 {
	/**
	 * Implementers receive the model to apply as their shape appearance.
	 */
	void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
