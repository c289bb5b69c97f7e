/*
 * Keeps locally scheduled DVR recordings in step with a remote sync service. markRecordingSync
 * stores a per-recording cancel timestamp under "c_<uniqueKey>" in the "cheesetv_dvr_sync"
 * preferences, then pushes the change from a background IO scope. syncRecordings pulls the
 * server's recordings once per distinct playlist key, cancels local matches the server marks
 * cancelled, and schedules new future ones. Those "c_" entries are the state the two methods
 * share: a recording cancelled here after the server's last update is not scheduled again.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.DvrManager as DvrScheduler
import unnamed.ResolvedChannel as CatalogItem

object DvrSyncHelper {
    /**
     * SupervisorJob keeps one failed sync launch from cancelling the scope or the other launches.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    @JvmStatic
    fun markRecordingSync(context: Context, item: ScheduledItem, isCancelled: Boolean) {
        // Items lacking a sync key or unique key are never synced, and the method returns without
        // touching preferences.
        val syncKey = item.syncKey ?: return
        val uniqueKey = item.uniqueKey() ?: return
        // The coroutine outlives this call, so it gets the application context rather than the
        // caller's.
        val appCtx = context.applicationContext
        
        val prefs = appCtx.getSharedPreferences("cheesetv_dvr_sync", Context.MODE_PRIVATE)
        // A cancel stores the current time and an un-cancel stores 0, which the check in
        // syncRecordings reads as not cancelled.
        if (isCancelled) {
            prefs.edit().putLong("c_$uniqueKey", System.currentTimeMillis()).apply()
        } else {
            prefs.edit().putLong("c_$uniqueKey", 0L).apply()
        }
        
        scope.launch {
            RecordingSyncApi.syncRecording(syncKey, uniqueKey, item, isCancelled, context = appCtx)
        }
    }

    @Throws(JSONException::class)
    suspend fun syncRecordings(context: Context, source: PlaylistSource, client: CoroutineCalls) {
        val appCtx = context.applicationContext
        // A failing fetch becomes an empty list, so the sync does nothing instead of throwing.
        val playlists: List<Playlist> = runCatching {
            source.fetchAll()
        }.getOrElse { emptyList() }
        val eligible = playlists.filter { !PlaylistChecks.isLocal(it) && !PlaylistChecks.isDemo(it) }

        val prefs = appCtx.getSharedPreferences("cheesetv_dvr_sync", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val seenKeys = HashSet<String>()
        for (playlist in eligible) {
            val key = SyncApi.playlistKey(playlist.url)
            // seenKeys makes playlists that share a key trigger only one server request, and a
            // null key skips the playlist.
            if (key == null || !seenKeys.add(key)) continue
            val params = JSONObject().put("p_key", key)
            val response = SyncApi.request("sync_get_recordings", params) ?: continue
            val recordings = response.optJSONArray("recordings") ?: continue
            // The scheduled list is read once per key, before that key's recordings are walked.
            val scheduled = DvrScheduler.scheduledItems(appCtx).value
            for (index in 0 until recordings.length()) {
                val rec = recordings.optJSONObject(index) ?: continue
                val syncId = rec.optString("sync_id")
                // A record with a blank item_id cannot be resolved to a channel, so it is skipped.
                val itemId = rec.optString("item_id").takeUnless { it.isBlank() } ?: continue
                val startAt = SyncApi.parseTime(rec.optString("start_at"))
                val endAt = SyncApi.parseTime(rec.optString("end_at"))
                val updatedAt = SyncApi.parseTime(rec.optString("updated_at"))
                // A local item matches only when both its sync key and its unique key equal the
                // server's values.
                val existing = scheduled.firstOrNull { it.syncKey == key && it.uniqueKey() == syncId }
                if (rec.optBoolean("cancelled")) {
                    if (existing != null) {
                        DvrScheduler.cancel(appCtx, existing.id, true)
                    }
                } else if (existing == null && endAt > now &&
                    // skip recordings cancelled here after the server's last update
                    prefs.getLong("c_$syncId", 0L) <= updatedAt &&
                    !prefs.getBoolean("f_$syncId", false)
                ) {
                    // the first playlist with the same key that knows the item wins
                    var channel: CatalogItem? = null
                    // A failed cast of client or a throwing lookup both yield null here, so that
                    // playlist is passed over.
                    for (candidate in eligible.filter { SyncApi.playlistKey(it.url) == key }) {
                        channel = runCatching {
                            (client as CatalogClient).findItem(candidate.url, itemId)
                        }.getOrNull()
                        if (channel != null) break
                    }
                    // If no playlist sharing the key knows the item, the record is dropped
                    // silently.
                    if (channel != null) {
                        val id = DvrScheduler.makeId(channel.number, startAt)
                        var title = rec.optString("title")
                        // A blank server title falls back to the channel name.
                        if (title.isBlank()) {
                            title = channel.name
                        }
                        DvrScheduler.schedule(
                            appCtx,
                            ScheduledItem(id, channel.number, channel.name, channel.streamUrl, title, startAt, endAt, key, itemId),
                            8
                        )
                    }
                }
            }
        }
    }
}
