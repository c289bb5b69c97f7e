package unnamed;

import com.google.common.collect.FluentIterable;

/**
 * Thin class: Guava's FluentIterable (the base of Iterables.transform's view, MappedIterable).
 */
public abstract class AbstractIterable extends FluentIterable {
    protected AbstractIterable() {
    }
}
