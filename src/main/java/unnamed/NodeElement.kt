/*
 * A Compose modifier element that creates a Node2 holding value. On update, it copies value into
 * the existing node instead of building a new one. The hash mixes value's hash with two fixed
 * float hashes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import unnamed.ValueNodeElement as NodeElement

private class ValueNodeElement(val value: NodeValue) :
    ModifierNodeElement<NodeBase>() {
    override fun create(): NodeBase = Node2(value)

    /**
     * The cast means this element must only be given nodes of type Node2.
     */
    override fun update(node: NodeBase) {
        (node as Node2).value = value
    }

    override fun hashCode(): Int {
        var result = value.hashCode() * 31
        result += (-1.0f).hashCode() * 31
        result += (-1.0f).hashCode()
        return result * 31
    }

    override fun equals(other: Any?): Boolean {
        if (other is NodeElement && other.value.equals(value)) {
            val defaults = NodeDefaults.DEFAULT
            if (defaults.equals(defaults)) {
                return true
            }
        }
        return false
    }
}
