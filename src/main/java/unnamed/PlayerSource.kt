package unnamed

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util

/**
 * The source that PlayerManager plays (its currentSource; PlayerManager.kt names it ChannelSource):
 * none yet, a URL whose type is still to be settled, a URL whose type follows from the URL itself,
 * or a URL whose MIME type was probed and stored in the channel preferences.
 */
sealed class PlayerSource(
    /** The URL under the name PlayerActionTask reads as a field. */
    @JvmField val value: String
) {
    abstract val url: String

    class Empty(override val url: String, val attempt: Int) : PlayerSource(url)

    class Pending(override val url: String) : PlayerSource(url)

    /** The type is read from the URL (its extension or scheme); null plays it as a progressive stream. */
    class Known(override val url: String) : PlayerSource(url) {
        val mimeType: String?
            get() = when (Util.inferContentType(Uri.parse(url))) {
                C.CONTENT_TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                C.CONTENT_TYPE_SS -> MimeTypes.APPLICATION_SS
                C.CONTENT_TYPE_RTSP -> MimeTypes.APPLICATION_RTSP
                else -> null
            }
    }

    class Probed(override val url: String, val mimeType: String) : PlayerSource(url)
}
