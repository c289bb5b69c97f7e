/*
 * Singleton element that always creates the same kind of StaticNode, has a no-op update, and
 * equals only itself.
 */
package unnamed

object StaticNodeElement : ModifierNodeElement<NodeBase>() {
  override fun create(): NodeBase {
    return StaticNode(0, null, 15)
  }

  override fun update(node: NodeBase) {
  }

  override fun equals(other: Any?): Boolean {
    return other === this
  }

  override fun hashCode(): Int {
    return 1739042953
  }
}
