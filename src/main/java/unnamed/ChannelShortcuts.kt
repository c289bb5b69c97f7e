package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * What ShortcutPusher.pushShortcut reads from its creator: the channel by id and a loader of its
 * cover. The first commit names the type only there; the lambda that pushes the shortcut is handed
 * the playlist view model, so the lookup is the view model's StreamRepository.
 */
class ChannelShortcuts(@JvmField val channelRepository: StreamRepository, @JvmField val imageLoader: CoverLoader)

/** Loads a channel's cover through coil (served, 2.7.0); null when it cannot be loaded. */
class CoverLoader(private val context: Context) {
    suspend fun loadDrawable(cover: String): Drawable? =
        ImageLoader(context).execute(ImageRequest.Builder(context).data(cover).build()).drawable
}
