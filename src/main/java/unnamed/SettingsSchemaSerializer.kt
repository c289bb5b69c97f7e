/*
 * Converts SettingsSchema to and from a structure with an int version and a list of fields, and
 * each list item goes through SettingFieldSerializer. Decoding accepts the two elements in either
 * order and throws MissingFieldException naming whichever is absent. Encoding always writes both.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** SettingsSchema's serializer: version and fields, both required. */
object SettingsSchemaSerializer : KSerializer<SettingsSchema> {
    /**
     * One list serializer is built when the object is created and shared by the descriptor,
     * decoding and encoding, so the element descriptor always matches the serializer used.
     */
    private val fieldsSerializer = ListSerializer(SettingFieldSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.settings.SettingsSchema") {
        element("version", Int.serializer().descriptor)
        element("fields", fieldsSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SettingsSchema = decoder.decodeStructure(descriptor) {
        // Both values are nullable so a decoded version of 0 or an empty list can be told apart
        // from an absent element.
        var version: Int? = null
        var fields: List<SettingField>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> version = decodeIntElement(descriptor, 0)
                // An empty list is valid and gives a schema with no fields; only a missing fields
                // element fails.
                1 -> fields = decodeSerializableElement(descriptor, 1, fieldsSerializer)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // For example, input with only version throws MissingFieldException that lists fields.
        if (version == null || fields == null) {
            throw MissingFieldException(
                listOfNotNull("version".takeIf { version == null }, "fields".takeIf { fields == null }),
                descriptor.serialName,
            )
        }
        SettingsSchema(version, fields)
    }

    override fun serialize(encoder: Encoder, value: SettingsSchema) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.version)
        // The list is written in its own order, and that is the order in which settings are shown.
        encodeSerializableElement(descriptor, 1, fieldsSerializer, value.fields)
    }
}
