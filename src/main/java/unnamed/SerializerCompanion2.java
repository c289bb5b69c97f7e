/*
 * Companion accessor that returns the shared CompanionSerializer singleton as this type's
 * serializer.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final o94 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
