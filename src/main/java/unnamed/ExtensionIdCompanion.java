/*
 * Its serializer() returns ManifestIdSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExtensionIdCompanion {
    public final KSerializer serializer() {
        return ManifestIdSerializer.INSTANCE;
    }
}
