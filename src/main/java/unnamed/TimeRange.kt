package unnamed

/** A time span in epoch milliseconds, [start] inclusive, [end] exclusive. */
data class TimeRange(@JvmField val start: Long, @JvmField val end: Long)
