/*
 * Exposes the shared HeldSerializer.INSTANCE as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HeldSerializerHolder {
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
