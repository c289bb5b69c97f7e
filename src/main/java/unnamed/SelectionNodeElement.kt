/*
 * Compose modifier element that creates and refreshes a NodeBase carrying the selection manager
 * with enabled set to true. Equality compares the manager by identity, so a new element with the
 * same manager counts as equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class SelectionNodeElement(
    private val manager: SelectionManager
) : ModifierNodeElement<NodeBase>() {
    override fun create(): NodeBase {
        val node = NodeBase()
        node.maxLines = manager
        node.enabled = true
        return node
    }

    override fun update(node: NodeBase) {
        node.maxLines = manager
        node.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? SelectionNodeElement
        return element != null && manager === element.manager
    }

    override fun hashCode(): Int = manager.hashCode() * 31 + true.hashCode()
}
