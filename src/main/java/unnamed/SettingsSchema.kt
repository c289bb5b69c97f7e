package unnamed

/** The settings an extension asks for, in the order shown; [version] changes when they change. */
data class SettingsSchema(@JvmField val version: Int, @JvmField val fields: List<SettingField>) {
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<SettingsSchema> = SettingsSchemaSerializer
    }
}
