package unnamed

import androidx.work.WorkInfo
import com.m3u.data.worker.ProgrammeReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * PlayerViewModel's `MappedFlow(flow, mode)` (`flow.map { }` as kotlinc inlines it; R8 merged those
 * classes, and data's MappedFlow.kt holds another of the merged shapes). The modes map as
 * StateTransformFlow's modes 5, 6 and 7 do: 2 the current playlist is read-only, 3 the current
 * playlist needs validation, 4 the programme ids that have a reminder among the given work.
 */
class PlayerMappedFlow(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (mode) {
        2 -> (value as Playlist?)?.let { isReadOnly(it) } ?: false
        3 -> {
            val playlist = value as Playlist?
            if (playlist == null || isReadOnly(playlist) || isBuiltIn(playlist)) {
                false
            } else {
                playlist.source == DataSourceType.XTREAM || (playlist.source == DataSourceType.M3U && playlist.url.isNotEmpty())
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val reminders = (value as List<WorkInfo>).filter { it.tags.contains("reminder_channel") }
            reminders.mapNotNull { ProgrammeReminder.readProgrammeId(it.tags) }
        }
    }
}
