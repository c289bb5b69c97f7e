/*
 * Encodes and decodes the handshake request with a hand-written kotlinx-serialization serializer.
 * The descriptor lists two elements, and their positions (0 for apiVersion, 1 for capabilities)
 * are the same indices that serialize writes and deserialize reads. So reordering or adding an
 * element means changing all three places together. The companion's serializer() hands out the
 * single Serializer object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** What the host sends in the handshake: the api version it speaks and the capabilities it offers. */
class HandshakeRequest(val apiVersion: Int, val capabilities: Set<String>) {
    companion object {
        fun serializer(): KSerializer<HandshakeRequest> = Serializer
    }

    object Serializer : KSerializer<HandshakeRequest> {
        private val capabilitiesSerializer = SetSerializer(String.serializer())

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.HandshakeRequest") {
            element("apiVersion", Int.serializer().descriptor)
            element("capabilities", capabilitiesSerializer.descriptor)
        }

        override fun serialize(encoder: Encoder, value: HandshakeRequest) = encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.apiVersion)
            encodeSerializableElement(descriptor, 1, capabilitiesSerializer, value.capabilities)
        }

        override fun deserialize(decoder: Decoder): HandshakeRequest = decoder.decodeStructure(descriptor) {
            var apiVersion: Int? = null
            // If the input has no capabilities element, it decodes as the empty set. Only
            // apiVersion is required.
            var capabilities: Set<String> = emptySet()
            while (true) {
                // Elements are read in whatever order the format yields them until DECODE_DONE,
                // and any index other than 0 or 1 fails the decode.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> apiVersion = decodeIntElement(descriptor, 0)
                    1 -> capabilities = decodeSerializableElement(descriptor, 1, capabilitiesSerializer)
                    else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
                }
            }
            // A missing apiVersion throws MissingFieldException carrying the descriptor's serial
            // name. For example, input holding only apiVersion 2 gives version 2 with no
            // capabilities, while input holding only capabilities fails.
            HandshakeRequest(apiVersion ?: throw kotlinx.serialization.MissingFieldException("apiVersion", descriptor.serialName), capabilities)
        }
    }
}
