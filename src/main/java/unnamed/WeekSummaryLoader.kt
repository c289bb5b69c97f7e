/*
 * Builds a programme-guide UI state for one day relative to an anchor time. load works out a time
 * window from the request's day offset and keeps it in weekStart and weekEnd. It then asks the
 * view model's repository for programmes in that window and packs them, the window, seven day
 * labels and the request's fields into a state object. Kind 0 uses the guide types and any other
 * kind the TV guide types; calendar math uses the default time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

internal class WeekSummaryLoader(
    private val kind: Int,
    private val config: BaseViewModel,
    private val source: Any,
) {
    private var weekStart = 0L

    private var weekEnd = 0L

    suspend fun load(anchor: Long): Any {
        val dayOffset = when (kind) {
            0 -> (source as GuideRequest).dayOffset
            else -> (source as TvGuideRequest).dayOffset
        }

        // Midnight at the start of the anchor's day, in local time.
        val todayStart = Calendar.getInstance().run {
            timeInMillis = anchor
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }

        val tomorrowStart = Calendar.getInstance().run {
            timeInMillis = todayStart
            add(Calendar.DAY_OF_MONTH, 1)
            timeInMillis
        }

        when (dayOffset) {
            0 -> {
                // From the half-hour slot before now until at least the end of today
                val nowSlot = anchor - (anchor % 1_800_000L)
                val windowStart = nowSlot - 1_800_000L
                val windowEnd = maxOf(tomorrowStart, nowSlot + 12_600_000L)
                weekStart = windowStart
                weekEnd = windowEnd
            }
            else -> {
                val start = Calendar.getInstance().run {
                    timeInMillis = todayStart
                    // A negative offset selects a past day, and the window spans one calendar day,
                    // which can be 23 or 25 hours across a daylight-saving change.
                    add(Calendar.DAY_OF_MONTH, dayOffset)
                    timeInMillis
                }
                val end = Calendar.getInstance().run {
                    timeInMillis = start
                    add(Calendar.DAY_OF_MONTH, 1)
                    timeInMillis
                }
                weekStart = start
                weekEnd = end
            }
        }

        // A failed load falls back to an empty map
        val programmes = runCatching {
            when (kind) {
                0 -> (config as GuideViewModel).repository.loadProgrammes(
                    (source as GuideRequest).channels,
                    weekStart,
                    weekEnd,
                    true,
                )
                else -> {
                    val viewModel = config as TvGuideViewModel
                    val enabled = viewModel.settings.state.value
                    // The fourth argument is the inverse of the settings flag, while kind 0 always
                    // passes true.
                    viewModel.repository.loadProgrammes(
                        (source as TvGuideRequest).channels,
                        weekStart,
                        weekEnd,
                        !enabled,
                    )
                }
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyMap())
        // Cancellation is rethrown above so the coroutine still stops; loaded is false both after
        // any other failure and when no programmes come back.
        val loaded = programmes.isNotEmpty()

        val formatter = SimpleDateFormat("EEE d", Locale.getDefault())
        // Labels start at the anchor day whatever the day offset; from index 2 they step by fixed
        // 24 hours and are formatted in the default locale.
        val labels = (0 until 7).map { i ->
            when (i) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> formatter.format(Date(anchor + i * 86_400_000L))
            }
        }

        return when (kind) {
            0 -> {
                val request = source as GuideRequest
                GuideUiState(
                    request.groups,
                    request.selectedGroup,
                    request.channels,
                    programmes,
                    weekStart,
                    weekEnd,
                    anchor,
                    loaded,
                    request.dayOffset,
                    labels,
                )
            }
            else -> {
                val request = source as TvGuideRequest
                TvGuideUiState(
                    request.groups,
                    request.selectedGroup,
                    request.channels,
                    programmes,
                    weekStart,
                    weekEnd,
                    anchor,
                    loaded,
                    request.dayOffset,
                    labels,
                )
            }
        }
    }
}
