package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Mirrors the local DVR schedule to the sync server (DvrSyncHelper.markRecordingSync), so the
 * other devices of the account see each entry and its cancellation; they read them back with
 * sync_get_recordings (sync_id, item_id, title, start_at, end_at, cancelled).
 */
object RecordingSyncApi {
    fun syncRecording(
        syncKey: String, uniqueKey: String, item: ScheduledItem, isCancelled: Boolean, context: Context
    ): JSONObject? = SyncApi.callRpcData(
        "sync_put_recording",
        JSONObject().put("p_key", syncKey).put("p_sync_id", uniqueKey)
            .put("p_item_id", item.itemId ?: JSONObject.NULL).put("p_title", item.title.take(300))
            .put("p_start_at", SyncApi.formatIsoTime(item.start))
            .put("p_end_at", SyncApi.formatIsoTime(item.end))
            .put("p_cancelled", isCancelled)
    )
}
