package unnamed;

/**
 * Gives callers the single shared serializer instance for playlist items.
 */
public final class SerializerHolder5 {
    public final TypeSerializer serializer() {
        return PlaylistItemSerializer.INSTANCE;
    }
}
