/*
 * Builds Node2 instances from its source, owner and options. b creates a new node with a packed
 * starting value, and c rewrites those three fields on an existing node. Equality uses the same
 * three fields.
 */
package unnamed

class CacheKey<S>(
    val source: SourceType?,
    val owner: y95,
    val options: KeyOptions,
) : d55<Node2>() {
    override fun b(): Node2 {
        val node = Node2()
        node.source = source
        node.owner = owner
        node.options = options
        node.packedValue = MEGA_MASK
        return node
    }

    override fun c(node: Node2) {
        node.source = source
        node.owner = owner
        node.options = options
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CacheKey<*>) return false
        return other.source == source && other.owner == owner && other.options == options
    }

    override fun hashCode(): Int {
        // Hashing reads the same fields as equals, so equal keys hash alike; a null source counts
        // as 0.
        return (options.hashCode() * 31 + (source?.hashCode() ?: 0)) * 31 + owner.hashCode()
    }

    companion object {
        // Both 32-bit halves hold Int.MIN_VALUE
        private const val MEGA_MASK = -9223372034707292160L
    }
}
