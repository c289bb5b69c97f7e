package unnamed;

public interface ar7 {
	/**
	 * Implementers receive the jq7 model to apply as their shape appearance.
	 */
	void setShapeAppearanceModel(jq7 shapeAppearanceModel);
}
