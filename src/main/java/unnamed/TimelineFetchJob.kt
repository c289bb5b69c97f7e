/*
 * Emits, every 15 seconds, a now-and-next program snapshot for one channel into a flow collector,
 * looping until the collecting coroutine is cancelled or a call throws. Both branches run the same
 * steps: read the stream count and liveness once, then repeatedly fetch programs, pick current and
 * next, and emit.
 */
package unnamed

import unnamed.ChannelType as StreamKind
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimelineFetchJob(
    val source: BaseViewModel,
    val input: ChannelEntity,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    // kind 0 casts source to PlaylistViewModel and emits EpgUpdate; any other value casts to
    // StreamViewModel and emits StreamEpgUpdate; a source of the wrong type throws
    // ClassCastException.
    when (kind) {
      0 -> {
        val viewModel = source as PlaylistViewModel
        val repository = viewModel.repository
        val count = repository.getStreamCount(input)
        val feed = repository.fetchPlaylist(input.feedUrl)
        // Without a feed the channel is treated as live.
        val live = feed == null || repository.classify(feed) == StreamKind.LIVE
        while (true) {
          val nowMs = System.currentTimeMillis()
          // Any failure while building programs, or no entry under programKey, yields an empty
          // list, so the update is still emitted with cur and nxt null.
          val programs = runCatching {
            // Programs from just before now up to six hours ahead.
            val map = viewModel.repository.buildPrograms(
                listOf(input),
                nowMs - 1L,
                nowMs + 21_600_000L,
                true
            )
            map[input.programKey]
          }.getOrNull() ?: emptyList()
          val cur = programs.firstOrNull { it.start <= nowMs && it.end > nowMs }
          // With programs 10:00–11:00 and 11:00–12:00 and now 10:30, cur is the first and nxt the
          // second; both are the first match in list order.
          val nxt = programs.firstOrNull { it.start >= (cur?.end ?: nowMs) }
          collector.emit(EpgUpdate(count, cur, nxt, nowMs, input, live))
          delay(15_000L)
        }
      }
      else -> {
        val viewModel = source as StreamViewModel
        val repository = viewModel.repository
        val count = repository.getStreamCount(input)
        val feed = repository.fetchPlaylist(input.feedUrl)
        // Without a feed the channel is treated as live.
        val live = feed == null || repository.classify(feed) == StreamKind.LIVE
        while (true) {
          val nowMs = System.currentTimeMillis()
          val programs = runCatching {
            // Programs from just before now up to six hours ahead.
            val map = viewModel.repository.buildPrograms(
                listOf(input),
                nowMs - 1L,
                nowMs + 21_600_000L,
                true
            )
            map[input.programKey]
          }.getOrNull() ?: emptyList()
          val cur = programs.firstOrNull { it.start <= nowMs && it.end > nowMs }
          val nxt = programs.firstOrNull { it.start >= (cur?.end ?: nowMs) }
          collector.emit(StreamEpgUpdate(count, cur, nxt, nowMs, input, live))
          delay(15_000L)
        }
      }
    }
  }
}
