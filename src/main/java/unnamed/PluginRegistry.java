/*
 * Builds the static providers list once, when the class is initialized. It iterates a fixed array
 * holding a single ve instance typed as ao1 and passes the iterator through zj7.q and then zj7.G.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        // Failures while listing the providers are reported as a ServiceConfigurationError.
        try {
            iterator = Arrays.asList(new ao1[]{new ve()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = zj7.G(zj7.q(iterator));
    }
}
