/*
 * Exposes ComposeUiNode.Companion as a named constant in an interface.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface SettingsKeys {
    public static final ComposeUiNode.Companion settings = ComposeUiNode.Companion;
}
