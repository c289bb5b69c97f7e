/*
 * Element that creates a FocusNode bound to a focus state holder and rebinds it on update;
 * equality and hash use only the state, so inspectorInfo never affects them.
 */
package unnamed

private class StateNodeElement(
    val state: FocusStateHolder,
    inspectorInfo: MultiFunction,
) : NodeElement<FocusNode>() {
    override fun createNode(): FocusNode = FocusNode().also { it.focusState = state }
    override fun updateNode(node: FocusNode) { node.focusState = state }
    override fun equals(other: Any?): Boolean = (other as? StateNodeElement)?.let { state == it.state } == true
    override fun hashCode(): Int = state.hashCode()
}
