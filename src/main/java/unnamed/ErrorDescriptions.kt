package unnamed

/**
 * The text CheeseEpgWorker reports for a failed guide refresh: the error's own message, or its
 * class name when it has none.
 */
fun describeError(e: Throwable): String = e.message ?: e.javaClass.simpleName
