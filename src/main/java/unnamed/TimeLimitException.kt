package unnamed

/**
 * Thrown by CountingCollector when an import runs past its time limit; the entries counted so far
 * are kept.
 */
class TimeLimitException(message: String) : Exception(message)
