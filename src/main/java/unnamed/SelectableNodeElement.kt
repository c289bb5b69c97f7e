/*
 * Describes a selectable node by interaction source, shape, colors and enabled flag: create builds
 * a new SelectableNode, while update copies the values onto an existing one and invalidates only
 * when colors change by reference or enabled changes.
 */
package unnamed

private class SelectableNodeElement(
  private val interactionSource: NoArgFunction,
  private val shape: ShapeModel,
  private val colors: ColorModel,
  private val enabled: Boolean,
) : NodeElement<SelectableNode>() {
  
  override fun create(): SelectableNode =
    SelectableNode(interactionSource, shape, colors, enabled)

  override fun update(node: SelectableNode) {
    node.interactionSource = interactionSource
    node.shape = shape
    if (node.colors !== colors) {
      node.colors = colors
      ComposeUtils.invalidate(node)
    }
    // onEnabledChanged runs after the field is set, so the node already holds the new value.
    if (node.enabled != enabled) {
      node.enabled = enabled
      node.onEnabledChanged()
      ComposeUtils.invalidate(node)
    }
  }

  /**
   * Shape compares by value, while interaction source and colors compare by reference, matching
   * the identity check in update.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectableNodeElement) return false
    return interactionSource === other.interactionSource &&
        ComparisonUtil.areEqual(shape, other.shape) &&
        colors === other.colors &&
        enabled == other.enabled
  }

  override fun hashCode(): Int {
    var result = interactionSource.hashCode() * 31
    result = (shape.hashCode() + result) * 31
    result = HashUtils.withBoolean((colors.hashCode() + result) * 31, 31, enabled)
    // A constant false flag contributes the last term.
    return false.hashCode() + result
  }
}
