/*
 * Supplies CompanionSerializer.INSTANCE as the serializer on every call.
 */
package unnamed;

public final class SerializerHolder8 {
    public final o94 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
