/*
 * Describes a modifier node holding a Defaults value and a flag: create builds a Node2 with both,
 * update copies them onto an existing node, and equals and hashCode use the same two values.
 */
package unnamed

internal class FlaggedNodeElement(
    val defaults: Defaults,
    val flag: Boolean,
) : ModifierNodeElement<NodeBase>() {

    override fun create(): NodeBase {
        val node = Node2()
        node.defaults = defaults
        node.flag = flag
        return node
    }

    override fun update(node: NodeBase) {
        // The cast means only nodes built by create fit here.
        val n = node as Node2
        n.defaults = defaults
        n.flag = flag
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            val element = other as? FlaggedNodeElement ?: return false
            if (!ComparisonUtil.areEqual(defaults, element.defaults) || flag != element.flag) return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = defaults
        return flag.hashCode() + i.hashCode() * 31
    }
}
