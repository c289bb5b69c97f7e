package unnamed

import kotlin.coroutines.Continuation

/** Helpers that the release build merged under this name. */
object SerializationUtil {
    /** Resumes [continuation] with [error] (kotlin's Continuation.resumeWith(Result.failure(...))). */
    @JvmStatic
    fun <T> resumeWithFailure(continuation: Continuation<T>, error: Throwable) {
        continuation.resumeWith(Result.failure(error))
    }
}
