package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * PlayerViewModel's transformLatest block over the current channel: the channel as stored, following
 * its row through StreamRepository.observeStream (which has no other caller); null while there is
 * no channel.
 */
class ItemDetailsTransform(continuation: Continuation<*>?, val viewModel: PlayerViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val channel = value as ChannelEntity?
        if (channel == null) {
            collector.emit(null)
            return
        }
        collector.emitAll(viewModel.repository.observeStream(channel.id))
    }
}
