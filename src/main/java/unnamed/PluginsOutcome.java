package unnamed;

import java.util.List;

/** Outcome of loading the plugins list (PluginsError is the error case). */
public interface PluginsOutcome {
    List getPlugins();
}
