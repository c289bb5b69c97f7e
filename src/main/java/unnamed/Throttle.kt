package unnamed

/**
 * The stored programmes of the guide.
 */
interface Throttle {
    /** Deletes the programmes older than [before] (epoch milliseconds). */
    suspend fun cleanExpired(before: Long)
}
