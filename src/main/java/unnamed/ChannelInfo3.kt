package unnamed

/**
 * A TV of the account that can record for this phone, as the sync server lists it (RPC
 * sync_get_remote, "devices"): its id, name, whether it is online, and the minutes since it last
 * checked in (null when unknown). The DVR screen calls it DeviceInfo.
 */
class ChannelInfo3(
    @JvmField val deviceId: String,
    @JvmField val name: String,
    @JvmField val online: Boolean,
    @JvmField val minutesSinceSeen: Long?,
) {
    val id: String get() = deviceId

    /** The name with the last six characters of the id, as the DVR screen's TV list writes it. */
    fun displayLabel(): String = "$name (${deviceId.takeLast(6)})"
}
