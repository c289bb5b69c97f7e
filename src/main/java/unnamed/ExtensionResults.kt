package unnamed

import androidx.work.ListenableWorker

/** Maps the status an extension reports for a background task to the worker's result. */
object ExtensionResults {
    const val SUCCESS = "success"
    const val RETRY = "retry"
    const val FAILURE = "failure"

    /** Attempts 0–2 may retry; from the fourth attempt on a retry request fails for good. */
    private const val MAX_RUN_ATTEMPTS = 3

    fun toWorkerResult(status: String, runAttemptCount: Int): ListenableWorker.Result = when (status) {
        SUCCESS -> ListenableWorker.Result.success()
        RETRY -> if (runAttemptCount < MAX_RUN_ATTEMPTS) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        // "failure" and any status the host does not know end the work without a retry.
        else -> ListenableWorker.Result.failure()
    }
}
