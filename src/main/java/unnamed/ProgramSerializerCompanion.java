/*
 * Returns the shared ProgramSerializer instance as this type's serializer.
 */
package unnamed;

public final class ProgramSerializerCompanion
{
    public final ValueSerializer serializer() {
        return ProgramSerializer.INSTANCE;
    }
}
