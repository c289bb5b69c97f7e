package unnamed;

public final class SerializerProvider2 {
    public final o94 serializer() {
        return ItemSerializer.a;
    }
}
