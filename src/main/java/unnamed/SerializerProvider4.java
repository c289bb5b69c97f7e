/*
 * Returns the value held by SettingType.lazyKey, cast to KSerializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SettingType.lazyKey.getValue();
    }
}
