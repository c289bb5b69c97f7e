package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines PropertyRef and Function1 and declares no members of its own.
 */
public interface Transformer extends PropertyRef, Function1 {
}
