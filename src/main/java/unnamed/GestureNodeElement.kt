/*
 * Node element that builds a GestureNode from a pointer state holder and a config. On reuse it
 * copies both into the existing node and invalidates it. Equality compares the state holder by
 * identity and the config by equals.
 */
package unnamed

internal class GestureNodeElement(
    val stateHolder: PointerState,
    val config: NoArgFunction,
) : NodeElement<GestureNode>() {
    override fun createNode(): GestureNode = GestureNode(stateHolder, config)

    override fun updateNode(node: GestureNode) {
        node.stateHolder = stateHolder
        node.config = config
        NodeUtils.invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GestureNodeElement) return false
        return stateHolder === other.stateHolder && config == other.config
    }

    override fun hashCode(): Int = stateHolder.hashCode() * 31 + config.hashCode()
}
