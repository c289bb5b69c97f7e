/*
 * Compose modifier element whose node wraps a delegate that factory builds from provider. Update
 * builds a fresh delegate and detaches the old one before attaching the new one, so only one
 * delegate is attached at a time.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal data class NodeElement2(private val provider: PolicyProvider, private val factory: NodeFactory) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val g = factory.create(provider)
        return ModifierNode().also {
            it.current = g
            it.attachDelegate(g)
        }
    }

    override fun update(y: Modifier.Node) {
        (y as ModifierNode).apply {
            val g = factory.create(provider)
            detachDelegate(current)
            current = g
            attachDelegate(g)
        }
    }
}
