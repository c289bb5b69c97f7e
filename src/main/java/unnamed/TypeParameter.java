/*
 * Reflection view of a type parameter: its name, upper bounds and variance.
 */
package unnamed;
import kotlin.reflect.KVariance;
import kotlin.reflect.KClassifier;

import java.util.List;

public interface TypeParameter extends KClassifier {
	String getName();

	List getUpperBounds();

	KVariance getVariance();
}
