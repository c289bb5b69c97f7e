/*
 * Pushes a launcher shortcut for one channel when invoked as a suspend function. invoke wraps the
 * view model's streamSource and a new CoverLoader in ChannelShortcuts and passes them to
 * pushShortcut. That method looks the channel up, turns its cover into a bitmap if it can, and
 * publishes a shortcut whose intent opens a player activity with the channel id. collect is a
 * separate helper that maps items with a bounded number of concurrent workers and keeps the input
 * order.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import net.watchcheesetv.player.R
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class ShortcutPusher(
    private val viewModel: PlaylistViewModel,
    private val channelId: Int,
    private val context: Context,
    private val shortcutId: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The suspend lambda that DispatchFunction kind 4 launches in the playlist view model's scope
     * (`new ShortcutPusher(viewModel, value, context, "channel_" + value, null)`): it pushes the
     * channel's shortcut. The first commit keeps only its body, [pushShortcut]; the view model's
     * channel lookup and cover loader it reads are in ChannelShortcuts.kt.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh ChannelShortcuts and CoverLoader are built on every invocation, and the scope
        // argument is not used.
        pushShortcut(ChannelShortcuts(viewModel.streamSource, CoverLoader(context)), channelId, context, shortcutId)
    }

    /**
     * Example: 5 items with limit 2 start 2 workers that claim indices 0 to 4 between them. Each
     * result lands at its own index, so the output order matches the input whatever order the work
     * finishes in.
     */
    suspend fun <T, R> collect(
        items: List<T>,
        limit: Int,
        transform: suspend (T) -> R,
        scope: CoroutineScope
    ): List<R> {
        // Empty input returns at once without starting any coroutine.
        if (items.isEmpty()) {
            return emptyList()
        }

        val nextIndex = AtomicInteger(0)
        val results = arrayOfNulls<Any?>(items.size)

        // A limit of zero starts no worker, so the final checkNotNull throws on the first slot.
        val workerCount = minOf(items.size, limit)
        val workers = ArrayList<Deferred<Unit>>(workerCount)

        // Each worker claims the next unprocessed index until none remain.
        for (worker in 0 until workerCount) {
            workers += scope.async {
                while (true) {
                    // getAndIncrement hands each index to exactly one worker. A worker stops once
                    // the counter passes the last index.
                    val index = nextIndex.getAndIncrement()
                    if (index > items.lastIndex) {
                        break
                    }
                    // Wrapping lets a null transform result be told apart from a slot that was
                    // never filled.
                    results[index] = ValueHolder(transform(items[index]))
                }
            }
        }

        // If any transform throws, awaitAll rethrows that failure instead of returning partial
        // results.
        workers.awaitAll()

        return results.map { checkNotNull(it as? ValueHolder<R>).value }
    }

    suspend fun pushShortcut(
        creator: ChannelShortcuts,
        channelId: Int,
        context: Context,
        shortcutId: String
    ) {
        // An unknown channel id ends the call without pushing anything.
        val channel = creator.channelRepository.getChannel(channelId) ?: return

        val cover = channel.cover
        // The bitmap is null both when the channel has no cover and when loadDrawable returns
        // null.
        val bitmap = if (cover == null) {
            null
        } else {
            creator.imageLoader.loadDrawable(cover)?.toBitmap()
        }

        val shortcut = ShortcutInfoCompat.Builder(context, shortcutId)
            .setShortLabel(channel.title)
            .setLongLabel(channel.url)
            .setIcon(
                if (bitmap != null) {
                    IconCompat.createWithBitmap(bitmap)
                } else {
                    // The bundled play-arrow resource is the fallback icon whenever no bitmap is
                    // available.
                    IconCompat.createWithResource(
                        context,
                        R.drawable.round_play_arrow_24
                    )
                }
            )
            .setIntent(
                Intent(Intent.ACTION_VIEW).apply {
                    component = ComponentName.createRelative(
                        context,
                        "com.m3u.smartphone.ui.business.channel.PlayerActivity"
                    )
                    // The intent carries the channel id under this key for the opened activity.
                    putExtra("shortcut:channel-id", channel.id)
                }
            )
            .build()

        // Pushing with an id that is already published updates that dynamic shortcut instead of
        // adding a second one.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
