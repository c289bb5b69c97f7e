package unnamed;

public final class SerializerProvider4 {
    /**
     * Returns the serializer held in SettingType's lazily computed key.
     */
    public final TypeSerializer serializer() {
        return (TypeSerializer) SettingType.lazyKey.getValue();
    }
}
