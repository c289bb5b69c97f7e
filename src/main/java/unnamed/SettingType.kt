/*
 * Defines the two setting kinds and their own enum serializer, which is exposed through lazyKey.
 * The descriptor has one element per constant, named after the constant and listed in entries
 * order, so each element's index equals that constant's ordinal. Serialize writes the ordinal, and
 * deserialize maps the decoded index back through entries.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The kind of one extension setting: plain text, or a secret that is stored apart and not shown. */
enum class SettingType {
    /**
     * The ordinal of each constant is its element index in the serializer's descriptor.
     */
    TEXT,
    SECRET;

    /**
     * With PUBLICATION mode, threads that race on first use may each run the initializer, but each
     * run returns the same Serializer object.
     */
    companion object {
        /** The enum's serializer (by constant name), built on first use. */
        @JvmField
        val lazyKey: Lazy<Any> = lazy(LazyThreadSafetyMode.PUBLICATION) { Serializer }
    }

    @OptIn(InternalSerializationApi::class)
    private object Serializer : KSerializer<SettingType> {
        override val descriptor: SerialDescriptor =
            buildSerialDescriptor("com.m3u.extension.api.settings.SettingType", SerialKind.ENUM) {
                for (type in entries) {
                    element(type.name, buildSerialDescriptor("com.m3u.extension.api.settings.SettingType.${type.name}", kotlinx.serialization.descriptors.StructureKind.OBJECT))
                }
            }

        override fun serialize(encoder: Encoder, value: SettingType) = encoder.encodeEnum(descriptor, value.ordinal)

        override fun deserialize(decoder: Decoder): SettingType {
            val index = decoder.decodeEnum(descriptor)
            // An index outside 0..1 throws SerializationException instead of
            // IndexOutOfBoundsException.
            return entries.getOrNull(index) ?: throw kotlinx.serialization.SerializationException("$index is not a SettingType")
        }
    }
}
