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
)
