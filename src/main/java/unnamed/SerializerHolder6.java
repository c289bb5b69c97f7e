/*
 * Gives access to the shared PlaybackReferenceSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return PlaybackReferenceSerializer.INSTANCE;
    }
}
