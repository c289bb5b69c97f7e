/*
 * Compose modifier element that creates a SelectionNode from six captured values. When a differing
 * element replaces it, the element copies those values onto the existing node instead of
 * recreating it. Its equals and hashCode decide whether that update step runs.
 */
package unnamed

internal class NodeElementKey(
  private val owner: ContentShape,
  private val mode: PointerState,
  private val start: Function1<NodeBase, Unit>,
  private val end: Function1<NodeBase, Unit>?,
  private val transform: Function2<NodeBase, Any?, Unit>,
  private val bound: Function1<NodeBase, Unit>?
) :
  ModifierNodeElement<NodeBase>() {
  override fun create(): NodeBase {
    return SelectionNode(owner, mode, start, end, transform, bound)
  }

  override fun update(node: NodeBase) {
    val target = node as SelectionNode
    target.owner = owner
    target.mode = mode
    target.start = start
    target.end = end
    target.transform = transform
    target.bound = bound
    // Runs only after all six fields are reassigned, so the invalidator sees the node's new
    // values.
    CursorUtil.update(target, ContentInvalidator(target, 25))
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeElementKey) return false
    if (this.owner != other.owner) return false
    // Mode is compared by identity, while the other fields use equals.
    if (this.mode !== other.mode) return false
    if (this.start != other.start) return false
    if (this.end != other.end) return false
    if (this.transform != other.transform) return false
    return this.bound == other.bound
  }

  override fun hashCode(): Int {
    var result = owner.hashCode()
    result = 31 * result + mode.hashCode()
    result = 31 * result + start.hashCode()
    result = 31 * result + (end?.hashCode() ?: 0)
    // 29791 is 31 cubed. Each compared field is still mixed into the hash, and a null optional
    // contributes 0, so equal elements hash equally.
    result = 29791 * result + transform.hashCode()
    result = 31 * result + (bound?.hashCode() ?: 0)
    return 31 * result
  }
}
