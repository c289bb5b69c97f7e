/*
 * Describes a node that holds a fallback state. Equality and hashing use only fallback, createNode
 * wraps fallback in a CallbackHolder, and updateNode copies the current fallback into an existing
 * holder.
 */
package unnamed

internal class FocusRestorerElement(private val fallback: ViewState2) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusRestorerElement) {
            return false
        }
        return this.fallback == other.fallback
    }

    override fun hashCode(): Int = this.fallback.hashCode()

    override fun toString(): String = "FocusRestorerElement(fallback=${this.fallback})"

    override fun createNode(): NodeBase = CallbackHolder(this.fallback)

    /**
     * The node must be a CallbackHolder, as createNode produces; any other type fails the cast.
     */
    override fun updateNode(node: NodeBase) {
        (node as CallbackHolder).state = this.fallback
    }
}
