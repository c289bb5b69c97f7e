package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Work queued under a key on [scope] (PlayerManager's sourceResolver): jobs of one key run one
 * after another, and [await] suspends until the jobs queued under a key so far have finished.
 */
class AppEnvironment(val scope: CoroutineScope) {
    private val lastJobs = HashMap<String, Job>()

    fun enqueue(key: String, block: suspend () -> Unit): Job = synchronized(lastJobs) {
        val previous = lastJobs[key]
        val job = scope.launch {
            previous?.join()
            block()
        }
        lastJobs[key] = job
        job.invokeOnCompletion { synchronized(lastJobs) { if (lastJobs[key] === job) lastJobs.remove(key) } }
        job
    }

    suspend fun await(key: String) {
        val job = synchronized(lastJobs) { lastJobs[key] }
        job?.join()
    }
}
