/*
 * Loads live TV channels from a provider page by page and, separately, waits for stopped
 * recordings to show up as finished recorded files. The channel loader asks for each page starting
 * at the number of channels already collected, checks every page against the total the provider
 * first reported, and turns each item into a LiveChannel. Any inconsistent page throws
 * ProviderException instead of returning partial data. The recording helper swaps in the latest
 * recording map first, then polls the recorded-files view for up to six rounds.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

private suspend fun fetchChannelPages(
    em: ProviderClient,
    bb: ServerSession,
    folderId: String,
): ChannelListResult {
    val channels = mutableListOf<LiveChannel>()
    val seenIds = mutableSetOf<String>()
    var expectedCount: Int? = null
    // At most 512 requests are made; if no page ends the loop, the throw after it runs.
    repeat(512) {
        // The page size is min(500, max(50,000 minus collected, 1)), so it is never below 1; for
        // example, 49,800 collected gives a limit of 200.
        val pageLimit = minOf(500, maxOf(50_000 - channels.size, 1))
        val httpRequest = em.createRequest(bb.serverUrl, "LiveTv/Channels", folderId, bb.accessToken, bb.userId)
        httpRequest.url =
            em.buildUrl(bb.serverUrl, "LiveTv/Channels")
                .newBuilder()
                .query("UserId", bb.userId)
                .query("StartIndex", channels.size.toString())
                .query("Limit", pageLimit.toString())
                .query("EnableImages", "true")
                .build()
        httpRequest.method("GET", null)
        val response = em.executeRequest(PreparedRequest(httpRequest)) { body -> em.parseChannelPage(body) }
        val items = response.items.orEmpty()
        if (items.size > pageLimit) {
            throw ProviderException("Provider returned more channels than requested")
        }
        val reportedCount = response.totalCount
        if (reportedCount != null && reportedCount !in 0..50_000) {
            throw ProviderException("Provider channel count exceeds the host limit")
        }
        // Once a total is fixed, every later page must report that same total; a page that reports
        // null then also fails, because null is not equal to it.
        expectedCount?.let { expected ->
            if (reportedCount != expected) {
                throw ProviderException("Provider channel count changed during pagination")
            }
        }
        if (expectedCount == null && reportedCount != null) {
            expectedCount = reportedCount
        }
        // The sum is checked as a Long against the 50,000 cap.
        if (channels.size.toLong() + items.size > 50_000L) {
            throw ProviderException("Provider channel count exceeds the host limit")
        }
        expectedCount?.let { expected ->
            if (channels.size + items.size > expected) {
                throw ProviderException("Provider returned more channels than its reported count")
            }
        }
        for (dto in items) {
            val id = dto.id?.trim()?.takeIf(String::isNotEmpty)
                ?: throw ProviderException("Provider channel did not contain an identifier")
            val name = dto.name?.trim()?.takeIf(String::isNotEmpty)
                ?: throw ProviderException("Provider channel did not contain a title")
            // seenIds lives across pages, so a repeated id is rejected even when it comes on a
            // different page.
            if (!seenIds.add(id)) {
                throw ProviderException("Provider returned a duplicate channel identifier")
            }
            val imageTag = dto.imageTag?.takeIf(String::isNotBlank)
            // The image URL is built only when a non-blank tag exists; the tag itself is not put
            // into the URL.
            val imageUrl = imageTag?.let { "${em.buildUrl(bb.serverUrl, "Items/$id/Images/Primary").url}" }
            // The label is the channel number if it is non-blank, else the fallback name, else
            // "Live TV".
            val epgLabel = dto.number?.takeIf(String::isNotBlank)
                ?: dto.fallbackName?.takeIf(String::isNotBlank)
                ?: "Live TV"
            channels += LiveChannel(id, name, imageUrl, epgLabel, ChannelPlaybackRequest(PlaybackSources.PROVIDER, id, null, "live_tv"))
        }
        val expected = expectedCount
        // With a known total, paging goes on until the collected count matches it; for example, a
        // total of 1,200 ends after pages of 500, 500 and 200, and an empty page before that
        // throws.
        if (expected != null) {
            if (channels.size != expected) {
                if (items.isEmpty()) {
                    throw ProviderException("Provider channel pagination ended before the reported count")
                }
                return@repeat
            }
        } else if (items.size >= pageLimit) {
            // Without a reported count, a full page means more may follow
            return@repeat
        }
        // This is reached when the total is met, or, with no total, after a short page; the count
        // returned is the reported total or else the number collected.
        return ChannelListResult(channels, expected ?: channels.size)
    }
    throw ProviderException("Provider channel pagination exceeded the host limit")
}

private suspend fun clearStaleRecordings(
    context: Context,
    recordings: ValueHolder<Map<String, ActiveRecording>>,
    latest: ValueHolder<Map<String, ActiveRecording>>,
    selected: ValueHolder<CatalogEntry?>,
) {
    // Stale recordings are entries whose id is not a key in the latest map.
    val stale = recordings.value.values.filterNot { it.id in latest.value }
    recordings.value = latest.value
    if (stale.isEmpty()) return
    
    // There are up to six polls 500 ms apart; only a matching recorded file with a positive
    // duration is selected, otherwise the selection stays unchanged.
    repeat(6) {
        delay(500)
        DvrManager.refreshRecordedFiles(context)
        val recorded = DvrManager.recordedFilesView.value
        val finished = recorded.firstOrNull { catalog -> stale.any { active -> active.catalogId == catalog.id } }
        if ((finished?.durationMs ?: 0L) > 0L) {
            selected.value = finished
            return
        }
    }
}
