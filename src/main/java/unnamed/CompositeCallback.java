/*
 * Marker type joining BaseCallback with a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CompositeCallback extends BaseCallback, Function1 {
}
