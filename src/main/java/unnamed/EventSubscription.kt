package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [events] in [scope] for as long as the scope lives, handing each value to [handler]. */
class EventSubscription(events: Flow<Any?>, scope: CoroutineScope, handler: suspend (Any?) -> Unit) {
    val job: Job = scope.launch { events.collect { handler(it) } }
}
