/*
 * Creates PlayerSheetFragment nodes and lets callers suspend in collect() until one shared
 * CompletionSignal completes; the first collect creates that signal and, if the current node is
 * attached, launches a NodeTask on it.
 */
package unnamed

class DeferredCollector() : NodeElement<PlayerSheetFragment>() {

    var node: PlayerSheetFragment? = null

    var collector: CompletionSignal? = null

    override fun create(): PlayerSheetFragment =
        PlayerSheetFragment(this)

    override fun update(node: PlayerSheetFragment) {}

    suspend fun collect() {
        var collectorState = collector
        // Only the first call creates the signal and launches; later calls await the same signal.
        if (collectorState == null) {
            collectorState = ComparisonUtil.createSignal()
            collector = collectorState
            node?.let { s ->
                if (s.isAttached) {
                    val cs = s.element
                    s.job = Launches.launch(s, NodeTask(5, s, cs))
                }
            }
        }
        collectorState.await()
    }

    /**
     * Equality is by identity, so two instances never compare equal.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 234
}
