package unnamed;

import java.util.List;

public interface TypeParameter extends Classifier {
	String getName();

	/**
	 * Raw List; this interface does not fix the element type.
	 */
	List getUpperBounds();

	Variance getVariance();
}
