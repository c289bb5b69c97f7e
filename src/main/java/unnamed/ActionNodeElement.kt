/*
 * Modifier element building an ActionNode around a factory lambda; update passes a new lambda into
 * the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ActionNodeElement(
    val factory: () -> Unit
) : ModifierNodeElement<ActionNode>() {

    override fun create(): ActionNode {
        return ActionNode(factory)
    }

    override fun update(node: ActionNode) {
        node.factory = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNodeElement) return false
        // Identity comparison, so an equal but separately created lambda counts as changed.
        return factory === other.factory
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }
}
