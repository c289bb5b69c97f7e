/*
 * Singleton element creating a stateless EmptyNode; update does nothing and equality is identity.
 */
package unnamed

object EmptyModifierElement : ModifierNodeElement<EmptyNode>() {
    override fun create(): EmptyNode = EmptyNode()

    override fun update(node: EmptyNode) {
    }

    override fun equals(other: Any?): Boolean = (other === this)

    override fun hashCode(): Int = ObjectHashes.hashOf(this)
}
