package unnamed

internal class ItemForwarder(
    private val source: ForwardedItem,
    private val collector: SharedFlowHolder,
    private val variant: Int = 0,
) {
    suspend fun run() {
        // The first variant wraps the item before emitting it.
        if (variant == 0) {
            collector.emit(ForwardedItemEvent(source))
        } else {
            // Every nonzero variant, negative ones included, emits the item unwrapped.
            collector.emit(source)
        }
    }
}
