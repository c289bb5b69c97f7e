/*
 * Turns each upstream value into a channel, playlist or programme record and emits it downstream.
 * The kind picks the conversion. Depending on the branch, title is used either as a channel name
 * or as the source URL. Each branch casts the value to the type it expects, so a value of another
 * type fails with a ClassCastException.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class LiveChannelMapper(private val downstream: FlowCollector<Any?>, private val title: String, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // The id always starts with "live:" and uses the title exactly as given. Only the
                // display name falls back to "Live TV" when the title is blank.
                val channelId = MathUtils.concat("live:", title)
                val channelName = if (!StringUtils.isBlank(title)) title else "Live TV"
                val channel = ChannelInfo3(channelId, channelName, ChannelType.LIVE, list)
                downstream.emit(channel)
            }

            1 -> {
                val entry = value as PlaylistEntry
                val entryName = entry.name
                val source = title
                var url = entry.url
                // file:/// links are rebuilt on top of the source URL's path.
                if (StringSplitterHelper.startsWith(url, "file:///", false)) {
                    val uri = Uri.parse(source)
                    val pathSegments = uri.pathSegments
                    val list = CollectionUtils2.plus(CollectionUtils2.dropLast(pathSegments), StringUtils.drop(8, url))
                    url = uri.buildUpon().path(CollectionUtils2.joinToString(list, "/", "", "", null, 56)).build().toString()
                }
                // An empty name falls back to the entry title. A name of only spaces is not empty,
                // so it is kept here. The label check below uses isBlank, so that same name yields
                // a null label.
                val displayName = if (entryName.isEmpty()) entry.title else entryName
                val channel = PlaylistChannel(
                    url,
                    entry.logo,
                    entry.channelId,
                    entry.category,
                    source,
                    entry.userAgent,
                    entry.referrer,
                    0,
                    false,
                    false,
                    0L,
                    displayName,
                    896
                )
                val label = if (!StringUtils.isBlank(entryName)) entryName else null
                downstream.emit(ChannelItem(channel, label))
            }

            2 -> {
                val programme = value as EpgProgramme
                val source = title
                val startText = programme.start
                // A missing or unparseable start or stop time becomes 0 and is not rejected.
                var start = 0L
                if (startText != null) {
                    start = NumberParser.parseLongOrNull(startText) ?: 0L
                }
                var stop = 0L
                val stopText = programme.stop
                if (stopText != null) {
                    stop = NumberParser.parseLongOrNull(stopText) ?: 0L
                }
                // A null title or description becomes an empty string, so the record never holds
                // null for them.
                val programmeTitle = programme.title ?: ""
                val description = programme.description ?: ""
                downstream.emit(
                    ProgramEntry2(
                        programme.channel,
                        source,
                        start,
                        stop,
                        programmeTitle,
                        description,
                        programme.icon,
                        programme.categories,
                        256,
                        0
                    )
                )
            }

            else -> {
                // Builds the same id and name as kind 0 but emits a ChannelGroup.
                val list = value as List<*>
                val channelId = MathUtils.concat("live:", title)
                val channelName = if (!StringUtils.isBlank(title)) title else "Live TV"
                downstream.emit(ChannelGroup(channelId, channelName, ChannelType.LIVE, list))
            }
        }
    }
}
