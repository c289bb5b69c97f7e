/*
 * Converts SettingsSchemaRequest to and from a structure with an optional, nullable localeTag and
 * a required surface. Decoding records each element index it reads as a bit in seen. It passes
 * those bits, with values that may still be null, to the three-argument constructor. Encoding
 * leaves out a null localeTag unless the format asks for default values to be written.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * SettingsSchemaRequest's serializer: localeTag is optional, surface required. The seen-bits go to
 * SettingsSchemaRequest's decoding constructor, which checks them.
 */
object SettingsSchemaRequestSerializer : KSerializer<SettingsSchemaRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.settings.SettingsSchemaRequest") {
        element("localeTag", String.serializer().nullable.descriptor, isOptional = true)
        element("surface", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): SettingsSchemaRequest = decoder.decodeStructure(descriptor) {
        // Bit 0 marks localeTag and bit 1 marks surface. For example, input with both gives 3, and
        // input with only surface gives 2.
        var seen = 0
        var localeTag: String? = null
        var surface: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                // An explicit null still sets bit 0, so through seen a null localeTag is told
                // apart from an absent one.
                0 -> localeTag = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
                1 -> surface = decodeStringElement(descriptor, 1)
                else -> throw SerializationException("Unexpected index $index")
            }
            // Only indexes 0 and 1 reach this line, because DECODE_DONE breaks first and any other
            // index throws.
            seen = seen or (1 shl index)
        }
        // When surface is absent it is still null here and goes to the constructor as it is.
        SettingsSchemaRequest(seen, localeTag, surface)
    }

    override fun serialize(encoder: Encoder, value: SettingsSchemaRequest) = encoder.encodeStructure(descriptor) {
        // A non-null localeTag is always written; a null one is written only when
        // shouldEncodeElementDefault returns true for the format.
        if (shouldEncodeElementDefault(descriptor, 0) || value.localeTag != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.localeTag)
        }
        encodeStringElement(descriptor, 1, value.surface)
    }
}
