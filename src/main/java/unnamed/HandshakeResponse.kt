/*
 * Encodes and decodes the extension's handshake reply by hand, in the same way as the request.
 * Element 0 is manifestId and element 1 is the nullable version, and these indices tie the
 * descriptor to both serialize and deserialize. The companion's serializer() hands out the single
 * Serializer object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

/** The extension's handshake reply: the id its manifest carries and the api version it speaks. */
class HandshakeResponse(val manifestId: String, val version: Int?) {
    companion object {
        fun serializer(): KSerializer<HandshakeResponse> = Serializer
    }

    object Serializer : KSerializer<HandshakeResponse> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.HandshakeResponse") {
            element("manifestId", String.serializer().descriptor)
            // This element is marked optional, so a reply that leaves out version still decodes,
            // with version staying null.
            element("version", Int.serializer().nullable.descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: HandshakeResponse) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.manifestId)
            // The version goes through the nullable encoding path, so a null value is handed to
            // the encoder instead of making the encode fail.
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.version)
        }

        override fun deserialize(decoder: Decoder): HandshakeResponse = decoder.decodeStructure(descriptor) {
            var manifestId: String? = null
            var version: Int? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> manifestId = decodeStringElement(descriptor, 0)
                    // Because the serializer is nullable, an explicit null in the input decodes to
                    // null rather than raising an error.
                    1 -> version = decodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // manifestId is the only required field, and without it MissingFieldException names
            // the serial name. A reply holding just manifestId gives a null version.
            HandshakeResponse(manifestId ?: throw MissingFieldException("manifestId", descriptor.serialName), version)
        }
    }
}
