/*
 * Holds a text field's configuration and applies it to TextFieldNode: create builds a node with
 * every value plus a null slot, while update pushes content, layout and callbacks onto the
 * existing node and passes four change flags to applyChanges. equals and hashCode cover the same
 * twelve properties, comparing callbacks by reference and the rest through ComparisonUtil.
 */
package unnamed

internal class TextFieldNodeElement(
  private val content: RichText,
  private val textStyle: TextStyleSpec,
  private val density: LayoutResolver,
  private val onValueChange: ((Any?) -> Unit)?,
  private val minLines: Int,
  private val singleLine: Boolean,
  private val cursorStart: Int,
  private val cursorEnd: Int,
  private val placeholders: List<out Any?>?,
  private val onSubmit: ((Any?) -> Unit)?,
  private val selection: ShadowHolder?,
  private val onFocus: ((Any?) -> Unit)?,
) : NodeElement<TextFieldNode>() {

  override fun create(): TextFieldNode =
    TextFieldNode(
      content,
      textStyle,
      density,
      onValueChange,
      minLines,
      singleLine,
      cursorStart,
      cursorEnd,
      placeholders,
      onSubmit,
      null,
      selection,
      onFocus,
    )

  override fun update(node: TextFieldNode) {
    // The old selection is read before being overwritten so the two can be compared.
    val oldSelection = node.selection

    node.selection = selection

    val selectionUnchanged = ComparisonUtil.areEqual(selection, oldSelection)

    // Content counts as changed when the selection differs, or when the style is a different
    // object whose base does not match; the same style object skips the match check.
    val contentChanged =
      !selectionUnchanged ||
      (textStyle !== node.textStyle && !textStyle.base.matches(node.textStyle.base))

    // updateContent, updateLayout and updateCallbacks all run before applyChanges, since each
    // result is held in its own value and no flag short-circuits them.
    val interactiveChanged = node.updateContent(content)

    val layoutChanged = node.updateLayout(
      textStyle,
      placeholders,
      cursorEnd,
      cursorStart,
      singleLine,
      density,
      minLines,
    )

    val callbacksChanged = node.updateCallbacks(
      onValueChange,
      onSubmit,
      null,
      onFocus,
    )

    node.applyChanges(contentChanged, interactiveChanged, layoutChanged, callbacksChanged)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextFieldNodeElement) return false

    return ComparisonUtil.areEqual(selection, other.selection) &&
      ComparisonUtil.areEqual(content, other.content) &&
      ComparisonUtil.areEqual(textStyle, other.textStyle) &&
      ComparisonUtil.areEqual(placeholders, other.placeholders) &&
      ComparisonUtil.areEqual(density, other.density) &&
      onValueChange === other.onValueChange &&
      onFocus === other.onFocus &&
      minLines == other.minLines &&
      singleLine == other.singleLine &&
      cursorStart == other.cursorStart &&
      cursorEnd == other.cursorEnd &&
      onSubmit === other.onSubmit
  }

  override fun hashCode(): Int {
    var result = content.hashCode() * 31
    result = HashUtils.withObject(textStyle, result, 31)
    result = (density.hashCode() + result) * 31
    result = (result + (onValueChange?.hashCode() ?: 0)) * 31
    // Folds minLines, singleLine, cursorStart and cursorEnd in declaration order, each step
    // multiplying by 31.
    result = ((HashUtils.withBoolean(InlineHelpers.mixInt(minLines, result, 31), 31, singleLine) + cursorStart) * 31 + cursorEnd) * 31
    result = (result + (placeholders?.hashCode() ?: 0)) * 31
    // 961 = 31 * 31: the always-null node argument hashes as 0.
    result = (result + (onSubmit?.hashCode() ?: 0)) * 961
    result = (result + (selection?.hashCode() ?: 0)) * 31
    return result + (onFocus?.hashCode() ?: 0)
  }
}
