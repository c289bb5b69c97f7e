/*
 * Holds a text style and line bounds as a modifier element and creates a node that stores them
 * with both cached heights set to -1. On an update that changes any input, the style is
 * re-resolved against the node's layout direction, the node is flagged as changed and it is
 * measured again.
 */
package unnamed

internal data class BringIntoViewParentElement(
    val style: TextStyle,
    val minLines: Int,
    val maxLines: Int,
) : NodeElement() {

    override fun createNode(): ModifierNode =
        BringIntoViewParentNode().apply {
            style = this@BringIntoViewParentElement.style
            minLines = this@BringIntoViewParentElement.minLines
            maxLines = this@BringIntoViewParentElement.maxLines
            cachedMinHeight = -1
            cachedMaxHeight = -1
        }

    override fun updateNode(node: ModifierNode) {
        val parentNode = node as BringIntoViewParentNode
        // When all three inputs are equal, the update returns early, so the style is not resolved
        // again and no new measurement is requested.
        if (parentNode.style == style && parentNode.minLines == minLines && parentNode.maxLines == maxLines) {
            return
        }

        parentNode.style = style
        parentNode.minLines = minLines
        parentNode.maxLines = maxLines

        parentNode.resolvedStyle = resolveDefaults(style, requireLayoutNode(parentNode).layoutDirection)

        parentNode.styleChanged = true
        invalidateMeasurement(parentNode)
    }
}
