/*
 * Interface joining EventHandler with Kotlin's two-argument function type Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CombinedHandler extends EventHandler, Function2 {
}
