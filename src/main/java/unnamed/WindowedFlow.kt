package unnamed

/**
 * Each collect call wraps the collector and window bounds in a fresh CollectSwitch.
 */
class WindowedFlow(
    val upstream: c23,
    val windowStart: Long,
    val windowEnd: Long,
) : p73 {

    override suspend fun collect(collector: r73) {
        val wrapper = CollectSwitch(collector, windowStart, windowEnd)

        upstream.collect(wrapper)
    }
}
