/*
 * Every serializer() call returns the shared PluginSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PluginSerializerHolder {
    public final KSerializer serializer() {
        return PluginSerializer.INSTANCE;
    }
}
