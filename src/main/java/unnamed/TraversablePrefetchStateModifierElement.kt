/*
 * Modifier element that hands a PrefetchState to a TraversablePrefetchStateNode. Create and update
 * both assign it, and equality, hash and toString follow that one value.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : ModifierNodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode = TraversablePrefetchStateNode().also {
        it.prefetchState = prefetchState
    }

    /**
     * Assigns unconditionally, with no comparison against the node's current state.
     */
    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun hashCode(): Int = prefetchState.hashCode()

    override fun toString(): String =
        "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
