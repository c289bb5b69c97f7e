/*
 * Encodes and decodes ExtensionVersion as a structure of three integer elements and one optional
 * nullable string. deserialize takes the elements in whatever order the decoder yields them and
 * records which indices arrived as bits of one integer. serialize always writes the three numbers
 * and writes prerelease only when needed.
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
 * ExtensionVersion's serializer: major, minor and patch are required, prerelease is optional. The
 * seen-bits go to ExtensionVersion's decoding constructor, which checks them and the values.
 */
object ExtensionVersionSerializer : KSerializer<ExtensionVersion> {
    /**
     * The element order fixes the indices 0 to 3 that both methods use and the bit each one sets
     * in seen.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.ExtensionVersion") {
        element("major", Int.serializer().descriptor)
        element("minor", Int.serializer().descriptor)
        element("patch", Int.serializer().descriptor)
        element("prerelease", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ExtensionVersion = decoder.decodeStructure(descriptor) {
        var seen = 0
        // A missing number stays 0, so only seen tells it apart from a 0 that was sent.
        var major = 0
        var minor = 0
        var patch = 0
        var prerelease: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> major = decodeIntElement(descriptor, 0)
                1 -> minor = decodeIntElement(descriptor, 1)
                2 -> patch = decodeIntElement(descriptor, 2)
                3 -> prerelease = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable)
                else -> throw SerializationException("Unexpected index $index")
            }
            // Index n sets bit 1 shl n. Major, minor and patch without prerelease give seen 7;
            // with prerelease it is 15.
            seen = seen or (1 shl index)
        }
        ExtensionVersion(prerelease, seen, major, minor, patch)
    }

    override fun serialize(encoder: Encoder, value: ExtensionVersion) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.major)
        encodeIntElement(descriptor, 1, value.minor)
        encodeIntElement(descriptor, 2, value.patch)
        // A null prerelease is left out unless the format asks for defaults; Json with
        // encodeDefaults off writes just the three numbers.
        if (shouldEncodeElementDefault(descriptor, 3) || value.prerelease != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.prerelease)
        }
    }
}
