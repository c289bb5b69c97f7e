package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * com.m3u.data.repository.extension.StableDynamicSchemaField: one field of an extension's stored
 * settings schema, serialized by StableDynamicSchemaFieldSerializer. key, type and networkOrigin
 * are required; required defaults to false, choiceValues to an empty list, defaultValue to null.
 */
public final class StableDynamicSchemaField {
    /** Slot 1 is SettingType's serializer, slot 3 the choice values' list of strings. */
    public static final Lazy[] childSerializers = {
            null,
            SettingType.lazyKey,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            null,
            null
    };
    public final String key;
    public final SettingType type;
    public final boolean required;
    public final List choiceValues;
    public final JsonElement defaultValue;
    public final boolean networkOrigin;

    public StableDynamicSchemaField(int seen, String key, SettingType type, boolean required, List choiceValues, JsonElement defaultValue, boolean networkOrigin) {
        if ((seen & 35) != 35) {
            SerializationErrors.throwMissingFields(seen, 35, StableDynamicSchemaFieldSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.type = type;
        this.required = (seen & 4) != 0 && required;
        this.choiceValues = (seen & 8) == 0 ? EmptyList.INSTANCE : choiceValues;
        this.defaultValue = (seen & 16) == 0 ? null : defaultValue;
        this.networkOrigin = networkOrigin;
    }
}
