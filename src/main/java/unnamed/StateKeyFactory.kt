package unnamed

class StateKeyFactory(@JvmField val state: NodeState) : NodeElement() {
  override fun create(): Node2 {
    val node = StateNode()
    node.state = state
    return node
  }

  /**
   * Reuses the node, and invalidation makes it pick up the new state.
   */
  override fun update(node: Node2) {
    val stateNode = node as StateNode
    stateNode.state = state
    Nodes.invalidate(stateNode)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateKeyFactory) return false
    // Elements are equal only when they share the very same state instance.
    return state === other.state
  }

  /**
   * States that are the same instance share a hash, which matches equals.
   */
  override fun hashCode(): Int {
    return state.hashCode()
  }
}
