package unnamed;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

/**
 * Combines KProperty and Function1 and declares no members of its own.
 */
public interface Transformer extends KProperty, Function1 {
}
