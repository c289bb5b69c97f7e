/*
 * Converts an ApiRange to a structure of two int elements and back. The descriptor makes element 0
 * min and element 1 max, and deserialize and serialize both rely on those indices, so the three
 * must stay in step.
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

/** ApiRange's serializer: both bounds are required. */
object ApiRangeSerializer : KSerializer<ApiRange> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.m3u.extension.api.ApiRange") {
        element("min", Int.serializer().descriptor)
        element("max", Int.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): ApiRange = decoder.decodeStructure(descriptor) {
        var min: Int? = null
        var max: Int? = null
        while (true) {
            // Elements may arrive in any order, as keys do in a JSON object. If a key repeats, its
            // later value overwrites the earlier one, and any index other than 0 or 1 fails.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> min = decodeIntElement(descriptor, 0)
                1 -> max = decodeIntElement(descriptor, 1)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Both bounds are checked together so that the exception names every absent field. Input
        // holding only min gives the list [max]; input holding neither gives [min, max].
        if (min == null || max == null) {
            throw MissingFieldException(listOfNotNull("min".takeIf { min == null }, "max".takeIf { max == null }), descriptor.serialName)
        }
        ApiRange(min, max)
    }

    override fun serialize(encoder: Encoder, value: ApiRange) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.min)
        encodeIntElement(descriptor, 1, value.max)
    }
}
