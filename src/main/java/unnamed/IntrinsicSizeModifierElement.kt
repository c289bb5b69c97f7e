/*
 * Modifier element fixed to IntrinsicSize.Min with enforceIncoming on. Create and update write the
 * same two values, so all instances are equal and hash alike.
 */
package unnamed

internal class IntrinsicSizeModifierElement : ModifierNodeElement<IntrinsicSizeNode>() {
    override fun create(): IntrinsicSizeNode = IntrinsicSizeNode().apply {
        size = IntrinsicSize.Min
        enforceIncoming = true
    }

    override fun update(node: IntrinsicSizeNode) {
        node.size = IntrinsicSize.Min
        node.enforceIncoming = true
    }

    override fun equals(other: Any?): Boolean =
        other is IntrinsicSizeModifierElement

    override fun hashCode(): Int = 31 * IntrinsicSize.Min.hashCode() + true.hashCode()
}
