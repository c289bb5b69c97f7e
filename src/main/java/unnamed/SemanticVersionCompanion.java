/*
 * Returns the serializer for extension versions, the shared ExtensionVersionSerializer.INSTANCE
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** ExtensionVersion's companion: its serializer. */
public final class SemanticVersionCompanion {
    public final KSerializer serializer() {
        return ExtensionVersionSerializer.INSTANCE;
    }
}
