package unnamed

/**
 * Wrapper that holds a NodeFactory instance
 */
internal class IdentityKeyWrapper(
    private val wrapped: NodeFactory,
) : NodeElement<Node2>() {
    override fun create(): Node2 = wrapped.node

    override fun update(node: Node2) {
        val typedNode = node as TypedNode
        // The node reference stays the same
    }

    /**
     * Equality is by identity while the hash follows the wrapped node, so wrappers of one node
     * share a hash yet stay unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = wrapped.node.hashCode()
}
