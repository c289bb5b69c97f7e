/*
 * Turns each upstream value into the value one consumer needs. The case index is fixed at
 * construction, so an instance always applies the same mapping. Every emit casts the value to the
 * type its case expects, derives a result and emits exactly one value downstream. A value of the
 * wrong type fails at the cast or when its elements are first used.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.work.WorkInfo as kl9
import androidx.work.WorkInfo.State as jl9

// Maps each upstream value according to [caseIndex] and forwards the result to [downstream].
class ChannelStreamTransform(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null playlist yields an empty list rather than null, so the downstream always
                // receives a list.
                val items = (value as Playlist?)?.let { playlist ->
                    UtilHelpers.getPlaylistItems(playlist)
                } ?: emptyList()
                downstream.emit(items)
            }
            1 -> {
                downstream.emit(ValueHolder(value))
            }
            2 -> {
                downstream.emit(value as Map<*, *>?)
            }
            3 -> {
                val allWeb = value as List<kl9>
                // True when at least one entry's c contains "subscription" but not "epg"; an empty
                // list gives false.
                val result = allWeb.any { it.c.contains("subscription") && !it.c.contains("epg") }
                downstream.emit(result)
            }
            4 -> {
                val playlists = value as List<Playlist>
                val list = mutableListOf<PairedItem>()
                // Emits one pair per hidden category, in playlist order; a playlist with no hidden
                // categories adds nothing.
                for (playlist in playlists) {
                    if (playlist.hiddenCategories.isNotEmpty()) {
                        for (url in playlist.hiddenCategories) {
                            list.add(PairedItem(playlist, url))
                        }
                    }
                }
                downstream.emit(list)
            }
            5 -> {
                val knownThemes = ThemeResolver.KNOWN_THEMES
                val data = value as List<ProgramEntry>
                val filtered = mutableListOf<ProgramEntry>()
                for (p in data) {
                    // Drops an entry only when its id matches the constant and its theme is among
                    // the known themes; every other entry is kept, in order.
                    if (p.id != 14251863 || p.theme !in knownThemes) {
                        filtered.add(p)
                    }
                }
                downstream.emit(filtered)
            }
            6 -> {
                val result = p71.e1(8, value as List<Any?>)
                downstream.emit(result)
            }
            7 -> {
                // A null entity counts as disabled.
                val result = (value as ChannelEntity?)?.isEnabled == true
                downstream.emit(result)
            }
            8 -> {
                val result = (value as ChannelEntity?)?.ordinal
                downstream.emit(result)
            }
            9 -> {
                val channels = value as List<kl9>
                val nonDirectChannels = channels.filter { "epg" !in it.c }
                var result: String? = null
                // If every entry's c contains "epg", result stays null. Otherwise the progress
                // data of the first RUNNING entry chooses the label.
                if (nonDirectChannels.isNotEmpty()) {
                    val ytDlpChannel = nonDirectChannels.firstOrNull { it.b == jl9.RUNNING }
                    val progress = ytDlpChannel?.e
                    val phase = progress?.c("cheesetv_progress_phase")
                    // -1 marks a missing count, so the count-based label needs a positive count.
                    val count = progress?.b("cheesetv_progress_count", -1) ?: -1

                    // A phase with a positive count wins over the plain phase labels. For example,
                    // phase "movies" with count 0 gives "Loading movies…", and an unknown phase
                    // with no count gives the generic label.
                    result = when {
                        ytDlpChannel == null -> "Waiting for an internet connection…"
                        phase != null && count > 0 -> ProgressLabels.countLabel(count, phase) + "…"
                        phase == "movies" -> "Loading movies…"
                        phase == "series" -> "Loading series…"
                        else -> "Loading your channels…"
                    }
                }
                downstream.emit(result)
            }
            10 -> {
                val isSome = (value as String?) != null
                downstream.emit(isSome)
            }
            11 -> {
                val channels = value as List<kl9>
                // True if any entry's c lacks "epg"; an empty list gives false.
                val result = channels.any { "epg" !in it.c }
                downstream.emit(result)
            }
            12 -> {
                val result = p71.e1(40, value as List<Any?>)
                downstream.emit(result)
            }
            13 -> {
                val settings = value as k95
                // Anything but Boolean true, null included, turns auto play off.
                val autoPlay = settings.c(SettingsKeys.AUTO_PLAY) == true
                downstream.emit(autoPlay)
            }
            14 -> {
                val result = (value as ChannelEntity?)?.isEnabled == true
                downstream.emit(result)
            }
            else -> {
                // Any index outside 0 to 14 lands here; a null label gives a null result.
                val result = (p71.C0(value as List<Any?>) as ChannelLabel?)?.text()
                downstream.emit(result)
            }
        }
    }
}
