package unnamed;

import com.google.common.base.Function;

/**
 * Thin interface: Guava's com.google.common.base.Function, the mapping MappedIterable applies.
 */
public interface Transformation extends Function {
}
