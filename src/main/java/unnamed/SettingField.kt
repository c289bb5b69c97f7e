package unnamed

/** One setting an extension asks for: its key, the label shown, and its type. */
data class SettingField(@JvmField val key: String, @JvmField val label: String, @JvmField val type: SettingType) {
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<SettingField> = SettingFieldSerializer
    }
}
