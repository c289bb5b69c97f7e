/*
 * Converts SettingField to and from a three-element structure for kotlinx.serialization, and
 * SettingsSchemaSerializer uses it for each list item. The type element is handed to SettingType's
 * own serializer, reached through SettingType.lazyKey. Decoding gathers the elements in whatever
 * order the format gives them, then checks that all three arrived before building the field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** SettingField's serializer: key, label and type, all required. */
object SettingFieldSerializer : KSerializer<SettingField> {
    /**
     * The getter reads lazyKey on every access, and the cast is needed because lazyKey is typed
     * Lazy<Any>; it holds because lazyKey yields SettingType's serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val typeSerializer get() = SettingType.lazyKey.value as KSerializer<SettingType>

    /**
     * The order of the elements fixes the indexes 0, 1 and 2 that deserialize and serialize match
     * on, so reordering them here changes which field each index decodes into.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.settings.SettingField") {
        element("key", String.serializer().descriptor)
        element("label", String.serializer().descriptor)
        element("type", typeSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SettingField = decoder.decodeStructure(descriptor) {
        var key: String? = null
        var label: String? = null
        var type: SettingType? = null
        // If an element appears twice, the later value overwrites the earlier one.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = decodeStringElement(descriptor, 0)
                1 -> label = decodeStringElement(descriptor, 1)
                2 -> type = decodeSerializableElement(descriptor, 2, typeSerializer)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // One exception names every absent element. For example, input with only key throws
        // MissingFieldException listing label and type.
        if (key == null || label == null || type == null) {
            throw MissingFieldException(
                listOfNotNull("key".takeIf { key == null }, "label".takeIf { label == null }, "type".takeIf { type == null }),
                descriptor.serialName,
            )
        }
        SettingField(key, label, type)
    }

    /**
     * All three elements are written, in index order, with no defaults skipped.
     */
    override fun serialize(encoder: Encoder, value: SettingField) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.key)
        encodeStringElement(descriptor, 1, value.label)
        encodeSerializableElement(descriptor, 2, typeSerializer, value.type)
    }
}
