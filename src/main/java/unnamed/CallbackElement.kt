/*
 * Compose modifier element that gives its SharedLambda to a new CallbackNode, and on update
 * reassigns it and invalidates the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

data class CallbackElement(private val callback: SharedLambda) : ModifierNodeElement<CallbackNode>() {
    override fun create() = CallbackNode().also { it.callback = callback }

    override fun update(y: CallbackNode) {
        y.callback = callback
        invalidateNode(y)
    }
}
