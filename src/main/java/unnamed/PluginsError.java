/*
 * Value type for the error outcome. The constructor rejects a null list, and getPlugins returns
 * that same list reference. equals and hashCode follow the list's own equality, so two errors with
 * equal lists are equal. toString renders output such as Error(plugins=[a, b]).
 */
package unnamed;

import java.util.List;

/** Error outcome holding a list of plugins. */
public final class PluginsError implements PluginsOutcome {
    public final List plugins;

    public PluginsError(List plugins) {
        plugins.getClass();
        this.plugins = plugins;
    }

    @Override
    public final List getPlugins() {
        return plugins;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PluginsError)) {
            return false;
        }
        PluginsError other = (PluginsError) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(plugins, other.plugins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return plugins.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(plugins=" + plugins + ")";
    }
}
