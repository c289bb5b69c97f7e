/*
 * Suspend helpers that each run one unit of work. One makes sure a session exists under a key
 * derived from widgetId.a before running a block on it. Others run a mutation with state.j as the
 * mutex, import a playlist from a web or local location, run a recomposition and report its
 * errors, and start a callback. The last submits a play request and then marks the channel played.
 * The functions share no state with one another; every collaborator arrives as a parameter.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import java.io.BufferedInputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

suspend fun streamSyncEnsureSource(
    manager: ml7,
    context: Context,
    widgetId: us,
    widget: h23,
    options: Bundle,
    block: suspend (ml7, dt) -> Unit
) {
    val appWidgetId = widgetId.a
    val sessionKey = fs7.y0(appWidgetId)
    // A new session is built and handed to manager.b only when manager.a(context, key) is false.
    // Either way, the session is then read from manager.a under the same key and cast to dt before
    // block runs.
    if (!manager.a(context, sessionKey)) {
        val newSession = dt(widget, widgetId, options, 248)
        manager.b(context, newSession)
    }
    val appWidgetId2 = widgetId.a
    val sessionKey2 = fs7.y0(appWidgetId2)
    val session = manager.a.get(sessionKey2) as dt
    block(manager, session)
}

suspend fun streamSyncMutate(
    spec: i43,
    metrics: g53,
    layoutInfo: mu5,
    state: pu5,
    target: qu5,
    items: List<*>
) {
    val mutex = state.j
    val block = ou5(null, spec, metrics, layoutInfo, state, target, items)
    yu1.G(sr(fa5.PreventUserInput, mutex, block, null, 5))
}

suspend fun streamSyncLoadPlaylist(
    importer: PlaylistImporter,
    location: String,
    info: PlaylistInfo,
    playlistId: String,
    collector: r73
) {
    if (StringChecks.startsWithAny(location, arrayOf("http://", "https://"))) {
        val builder = k8()
        builder.E(location)
        val request = xv(builder)
        val client = importer.httpClient
        val response = uv6(client, request, false).e()
        // A failed response is closed before failing, which releases its body. The error message
        // embeds response.x after "HTTP".
        if (!response.K) {
            response.close()
            PlaylistErrors.fail("Unable to download playlist (HTTP ${response.x})")
            return
        }
        val stream = response.A.k()
        loadPlaylistStream(stream, info, playlistId, collector)
    } else {
        if (!StringChecks.startsWithAny(location, arrayOf("file", "content"))) {
            PlaylistErrors.fail("Unsupported playlist location")
            return
        }
        val uri = Uri.parse(location)
        val stream = importer.context.getContentResolver().openInputStream(uri)
        if (stream == null) {
            PlaylistErrors.fail("Unable to open playlist")
            return
        }
        loadPlaylistStream(stream, info, playlistId, collector)
    }
}

private suspend fun loadPlaylistStream(stream: InputStream, info: PlaylistInfo, playlistId: String, collector: r73) {
    // use closes the stream when parsing ends or throws, which also covers the response body
    // stream from the download branch.
    stream.use {
        val buffered = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 8192)
        // Format detection and the reader share one buffered stream, and detection runs first,
        // before any entry is read.
        info.format = PlaylistFormats.detect(buffered)
        val reader = PlaylistReader(buffered, null)
        val entries = jv(reader, 3)
        val flow = h68.a0(u73(entries, 2), z62.b)
        val entryCollector = PlaylistEntryCollector(collector, playlistId, 1)
        flow.collect(entryCollector)
    }
}

suspend fun streamSyncRunRecomposition(context: Context, session: dt, composition: xe1, recomposer: kx6, job: wq8) {
    try {
        val content = bt(context, session)
        composition.A(tb1(content, true, -1784282257))
        recomposer.Q()
    } catch (e: CancellationException) {
        // cancelled
    } catch (error: Throwable) {
        session.a(context, error)
        yu1.s(job, of0.a("Error in recomposition coroutine", error))
    }
}

suspend fun streamSyncRunCallback(
    scope: go1,
    target: jg6,
    onStart: wg3,
    onEnd: wg3,
    onUpdate: lh3,
    onCancel: wg3
) {
    val handler = dk6(target)
    jf0.q(target, bp9(scope, handler, onStart, onEnd, onUpdate, onCancel, null))
}

suspend fun streamSyncStore(coordinator: PlaybackCoordinator, channel: ChannelItem, source: StreamSource) {
    // The request is submitted before markPlayed, and a throwable from either step is dropped, so
    // a failed submit also skips marking the channel played.
    try {
        val playerManager = coordinator.playerManager
        val request = PlayRequest(channel.id, source)
        PlayerManager.submit(playerManager, request)
        val channelRepository = coordinator.channelRepository
        val channelId = channel.id
        channelRepository.markPlayed(channelId)
    } catch (e: Throwable) {
        // failures are ignored
    }
}
