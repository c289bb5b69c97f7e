/*
 * Supplies PlaylistItemSerializer.INSTANCE as the KSerializer for callers that ask for one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return PlaylistItemSerializer.INSTANCE;
    }
}
