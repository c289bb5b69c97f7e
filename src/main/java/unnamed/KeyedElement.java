package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An element that carries a key callback.
 */
public interface KeyedElement {
    Function1 getKey();
}
