package unnamed

/**
 * One channel (stream) of a playlist: a row of the streams table (url, group, title, cover,
 * playlist_url, license_type, license_key, id, favourite, hidden, seen, relation_id). Fields are
 * plain JVM fields because the Java DAO code and screens read them directly.
 */
data class ChannelEntity(
    @JvmField val url: String,
    @JvmField val category: String,
    @JvmField val title: String,
    @JvmField val cover: String?,
    @JvmField val playlistUrl: String,
    @JvmField val licenseType: String? = null,
    @JvmField val licenseKey: String? = null,
    @JvmField val id: Int,
    @JvmField val favourite: Boolean,
    @JvmField val hidden: Boolean,
    @JvmField val seen: Long,
    @JvmField val key: String?,
) {
    /**
     * The defaults constructor that compiled callers use: bit i of [mask] set means parameter i
     * takes its default (licenseType and licenseKey null, id 0, favourite and hidden false, seen 0,
     * key null).
     */
    constructor(
        url: String, category: String, title: String, cover: String?, playlistUrl: String,
        licenseType: String?, licenseKey: String?, id: Int, favourite: Boolean, hidden: Boolean,
        seen: Long, key: String?, mask: Int,
    ) : this(
        url, category, title, cover, playlistUrl,
        if (mask and 32 != 0) null else licenseType,
        if (mask and 64 != 0) null else licenseKey,
        if (mask and 128 != 0) 0 else id,
        if (mask and 256 != 0) false else favourite,
        if (mask and 512 != 0) false else hidden,
        if (mask and 1024 != 0) 0L else seen,
        if (mask and 2048 != 0) null else key,
    )

    companion object {
        /**
         * copy() with defaults as compiled Java calls it after R8 dropped the unused parameters:
         * (licenseType, licenseKey, id, favourite, hidden, seen); bit i of [mask] set keeps field
         * i of [c] (url..playlistUrl and key are always kept).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            c: ChannelEntity, licenseType: String?, licenseKey: String?, id: Int,
            favourite: Boolean, hidden: Boolean, seen: Long, mask: Int,
        ): ChannelEntity = c.copy(
            licenseType = if (mask and 32 != 0) c.licenseType else licenseType,
            licenseKey = if (mask and 64 != 0) c.licenseKey else licenseKey,
            id = if (mask and 128 != 0) c.id else id,
            favourite = if (mask and 256 != 0) c.favourite else favourite,
            hidden = if (mask and 512 != 0) c.hidden else hidden,
            seen = if (mask and 1024 != 0) c.seen else seen,
        )
    }

    /** The title under the name StreamRepository matches by (a channel's name). */
    @JvmField val name: String = title

    /** The row id under the name StreamRepository looks a channel up by (its number). */
    val num: Int get() = id

    /** The relation id (streams.relation_id) under the name the EPG code reads: the EPG channel id. */
    val epgId: String? get() = key

    /** The row id under the name RecordingStarter reads as a field: the channel id schedules are keyed by. */
    @JvmField val channelId: Int = id

    /** The title under the name RecordingStarter reads as a field. */
    @JvmField val channelTitle: String = title

    /**
     * The relation id under the name RecordingStarter reads as a field: the item id a schedule
     * carries (ScheduledItem.itemId), by which CatalogClient.findChannel finds the channel again.
     */
    @JvmField val itemId: String? = key
}
