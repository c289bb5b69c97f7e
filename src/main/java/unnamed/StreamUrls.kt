package unnamed

import android.content.Context

/** The URLs to try, in order, for a channel that plays from its own URL. */
object StreamUrls {
    fun candidates(context: Context, url: String): List<String> = listOf(url)
}
