/*
 * Gives a one-time snapshot, not a live feed, of the schedules whose window contains the current
 * time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The DVR's loaded schedules (DvrManager.scheduleFlow) that are due now, by id. */
object ScheduledRecordings {
    fun pending(): StateFlow<Map<String, DueRecording>> {
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val items = DvrManager.scheduleFlow.value as List<ScheduledItem>? ?: emptyList()
        // The window includes its start and excludes its end: with start 1000 and end 2000, now
        // 2000 is left out. Under a repeated id, the later item wins.
        return MutableStateFlow(
            items.filter { it.start <= now && now < it.end }
                .associate { it.id to DueRecording(it.id, it.channelId.toLong(), it.title, it.start, it.end, it.url) }
        )
    }
}
