/*
 * Holds a shared provider built once from a config. applyModifier appends a node element carrying
 * the policy provider and params to a modifier chain, and returns the chain unchanged when params
 * is null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final ModifierProvider defaultProvider;

    static {
        ProviderConfig config = new ProviderConfig(12);
        defaultProvider = new ModifierProvider(config);
    }

    public static final Modifier applyModifier(Modifier modifier, PolicyProvider policyProvider, ModifierParams params) {
        if (params == null) {
            return modifier;
        }
        return modifier.then(new NodeElement2(policyProvider, params));
    }
}
