/*
 * Adapts one upstream flow into many derived values, picking one transformation by the integer
 * mode fixed at construction. emit casts each incoming value to the type its mode expects,
 * computes a result and forwards it to downstream. Some modes forward nothing for certain inputs,
 * so downstream may see fewer values than were emitted upstream. No state is kept between values
 * beyond the two constructor fields, so each value is handled on its own, and a value of the wrong
 * type for the mode fails at its cast.
 */
package unnamed

import com.m3u.data.worker.ProgrammeReminder
import kotlinx.coroutines.flow.FlowCollector
import androidx.work.WorkInfo as kl9
import androidx.work.WorkInfo.State as jl9
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Collector that transforms each value according to [mode] before passing it on to [downstream]. */
class StateTransformFlow(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Any mode not matched below, including 0, 2 and 3, falls through to the else branch, which
     * expects a TimeWindow.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> downstream.emit(((value as String).trim()))
            4 -> {
                val window = value as TimeWindow
                val padding = 5.toDuration(DurationUnit.MINUTES)
                val lead = 1.toDuration(DurationUnit.HOURS) + 5.toDuration(DurationUnit.MINUTES)
                val limit = 8.toDuration(DurationUnit.HOURS)
                // The padding constraint (5 minutes, plus a lead of 1 hour 5 minutes) is applied
                // first, and the 8 hour limit is applied to that result.
                downstream.emit(window.constrainedBy(WindowPadding(padding, lead)).constrainedBy(WindowLimit(limit)))
            }
            5 -> {
                val b = value as Playlist?
                val readOnly = if (b == null) false else isReadOnly(b)
                downstream.emit(readOnly)
            }
            6 -> {
                val b = value as Playlist?
                val needsValidate = if (b == null) {
                    false
                } else if (isReadOnly(b) || isBuiltIn(b)) {
                    false
                } else {
                    // An XTREAM playlist qualifies whatever its url, while an M3U playlist with an
                    // empty url yields false; read-only and built-in playlists are excluded before
                    // the source is checked.
                    b.source == DataSourceType.XTREAM || (b.source == DataSourceType.M3U && b.url.isNotEmpty())
                }
                downstream.emit(needsValidate)
            }
            7 -> {
                // mapNotNull drops any matching entry for which readProgrammeId returns null, so
                // the emitted list can be shorter than reminders.
                val reminders = (value as List<kl9>).filter { it.c.contains("reminder_channel") }
                downstream.emit(reminders.mapNotNull { ProgrammeReminder.readProgrammeId(it.c) })
            }
            8 -> {
                val favorites = i67.J("\u2605 Favorites")
                // Every exact copy of the favorites label is removed here, so whatever i67.J
                // builds from it appears only once, at the end of the emitted list.
                val others = (value as List<String>).filter {
                    val a: String = it
                    a != "\u2605 Favorites"
                }
                downstream.emit(others + favorites)
            }
            9 -> downstream.emit(((value as List<ChannelEntity>).filter { !it.hidden }))
            10 -> downstream.emit(((value as List<Playlist>).filter {
                val p = it
                p.source != DataSourceType.DROPBOX
            }))
            11 -> { val entity = value as ChannelEntity?; downstream.emit(((entity?.active) ?: false)) }
            12 -> downstream.emit(p71.e1(8, value as List<*>))
            13 -> { val entity = value as ChannelEntity?; downstream.emit(((entity?.active) ?: false)) }
            14 -> { val entity = value as ChannelEntity?; downstream.emit(entity?.number) }
            15 -> {
                val raw = (value as List<kl9>).filterNot {
                    it.c.contains("epg")
                }
                // When every entry's c contains "epg", nothing remains and null is emitted instead
                // of a label.
                downstream.emit(((if (raw.isEmpty()) null else {
                    val workerEntry = raw.find { it.b == jl9.RUNNING }
                    val data = (workerEntry?.e)
                    val phase: String? = (data?.c("cheesetv_progress_phase"))
                    // The count defaults to -1, so progressLabel is used only when both a phase
                    // and a positive count are present. With phase "movies" and count 0, the text
                    // is "Loading movies…".
                    val count = (data?.b("cheesetv_progress_count", -1)) ?: -1
                    (if (workerEntry == null) "Waiting for an internet connection\u2026" else if (phase != null && count > 0) progressLabel(count, phase) + "\u2026" else if (phase == "movies") "Loading movies\u2026" else if (phase == "series") "Loading series\u2026" else "Loading your channels\u2026")
                })))
            }
            // Emits true for any non-null string, including an empty one.
            16 -> downstream.emit(((((value as String?) != null))))
            17 -> downstream.emit(p71.e1(40, value as List<*>))
            18 -> {
                val pagesResult = value as PagesResult
                val p = pagesResult.data
                // A result without data is skipped rather than forwarded as null.
                if (p != null) {
                    downstream.emit(p)
                }
            }
            19 -> {
                val enabled = (value as k95).c(IsAnonymousKey) as Boolean?
                downstream.emit(enabled ?: false)
            }
            20 -> if (value != null) { downstream.emit(value) }
            21 -> {
                val p = value as TimeWindow
                // Unlike the else branch, a zero start or end still emits, but the value emitted
                // is null.
                val m = if (p.start != 0L && p.end != 0L) yz7.C(j59.u(p.end), gq8.a()) else null
                downstream.emit(m)
            }
            // Null, or any state that is not a SuccessState, becomes null.
            22 -> downstream.emit((((value as ResultState?) as? SuccessState)?.data))
            23 -> downstream.emit(p71.q1(value as List<*>))
            // A Number with a fraction is truncated by toInt before indexing, so 2.9 reads entry
            // 2.
            24 -> downstream.emit(((indexedEntries[(value as Number).toInt()])))
            25 -> {
                val b = value as Playlist?
                val categories = if (b == null) {
                    emptyList()
                } else {
                    b.categories ?: emptyList()
                }
                downstream.emit(categories)
            }
            26 -> {
                val it = value as k95
                val mode = it.c(IsSubscribedKey) as Int? ?: ReceiverConfig.Default.mode
                val presetName = (it.c(IsMegaKey) as String?)
                    ?: (if (mode == 1) "warm-editorial" else ReceiverConfig.Default.presetName)
                val level = it.c(IsPremiumKey) as Int? ?: ReceiverConfig.Default.level
                val enabled = it.c(WalletFlavorKey) as Boolean? ?: ReceiverConfig.Default.enabled
                val config = resolveConfig(ReceiverConfig(presetName, level, enabled, mode))
                val compact = it.c(SkuDetailsSnapshotKey) as Boolean? ?: Hosts.Default.compact
                val animated = it.c(CardsSnapshotKey) as Boolean? ?: Hosts.Default.animated
                downstream.emit(Hosts(config, compact, animated))
            }
            27 -> {
                val b = value as Playlist?
                val list = if (b == null) {
                    emptyList()
                } else {
                    b.getPlaylistItems()
                }
                // Both a null playlist and a null item list become an empty list.
                downstream.emit(list ?: emptyList())
            }
            28 -> emitList(value as Playlist?)
            else -> {
                val window = value as TimeWindow
                // A window is forwarded unchanged only when both start and end are non-zero;
                // otherwise nothing is emitted.
                if (window.start != 0L && window.end != 0L) { downstream.emit(value) }
            }
        }
    }

    /**
     * Gives the same result as mode 27: a null playlist or null items produce an empty list.
     */
    private suspend fun emitList(p: Playlist?) {
        downstream.emit((p?.getPlaylistItems() ?: emptyList()))
    }
}
