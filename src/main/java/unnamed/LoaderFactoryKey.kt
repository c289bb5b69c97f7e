/*
 * Modifier element that gives each LoaderNode the loader callback and a fixed packed offset.
 */
package unnamed

internal class LoaderFactoryKey(private val loader: Callback) : ModifierNodeElement<LoaderNode>() {
    override fun create(): LoaderNode {
        val node = LoaderNode()
        node.callback = loader
        // both 32-bit halves hold Int.MIN_VALUE
        node.packedOffset = -9223372034707292160L
        return node
    }

    /**
     * An updated node gets the same offset constant as a new one, so any previous offset is
     * discarded.
     */
    override fun update(node: LoaderNode) {
        node.callback = loader
        node.packedOffset = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoaderFactoryKey) return false
        // Equality is by the identity of the loader, so a new but equal callback object makes a
        // different key.
        return loader === other.loader
    }

    override fun hashCode(): Int = loader.hashCode()
}
