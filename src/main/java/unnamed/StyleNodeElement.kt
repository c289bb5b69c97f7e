/*
 * Describes a text node by its string, text appearance, font resolver, line limits, overflow and
 * optional shadow. create copies every field into a new StyleNode. update writes only what differs
 * and sorts the changes into text, layout-parameter and drawn-style changes. It refreshes the
 * node's layout cache for the first two and, when the node is attached, invalidates semantics,
 * measurement and drawing to match.
 */
package unnamed

class StyleNodeElement(
    val name: String,
    val fontStyle: TextAppearance,
    val brush: FontResolver,
    val minLines: Int,
    val singleLine: Boolean,
    val maxLines: Int,
    val overflow: Int,
    val shadow: ColorSource?,
) : NodeElement<StyleNode>() {

    override fun create(): StyleNode {
        val node = StyleNode()
        node.text = name
        node.style = fontStyle
        node.fontResolver = brush
        node.minLines = minLines
        node.singleLine = singleLine
        node.maxLines = maxLines
        node.overflow = overflow
        node.shadow = shadow
        return node
    }


    override fun update(node: StyleNode) {
        var styleChanged = false
        var textChanged = false
        var paramsChanged = false

        // The comparison uses the node's old shadow, so it must happen before the assignment.
        val shadowChanged = !ListUtils.areEqual(shadow, node.shadow)
        node.shadow = shadow

        if (shadowChanged) {
            styleChanged = true
        } else {
            // only invalidate the draw cache if the style has changed
            if (fontStyle !== node.style) {
                // Reached only when the shadow is unchanged and the style object differs; equal
                // draw styles leave styleChanged false.
                styleChanged = !fontStyle.drawStyle.matches(node.style.drawStyle)
            }
        }

        if (!ListUtils.areEqual(node.text, name)) {
            node.text = name
            // A new text drops any stored substitution.
            node.substitution = null
            textChanged = true
        }

        // Compared with the node's previous style, which is why node.style is assigned only after
        // this check.
        if (!node.style.matchesLayout(fontStyle)) {
            paramsChanged = true
        }
        node.style = fontStyle

        if (node.overflow != overflow) {
            node.overflow = overflow
            paramsChanged = true
        }

        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            paramsChanged = true
        }

        if (node.singleLine != singleLine) {
            node.singleLine = singleLine
            paramsChanged = true
        }

        if (!ListUtils.areEqual(node.fontResolver, brush)) {
            node.fontResolver = brush
            paramsChanged = true
        }

        if (node.minLines != minLines) {
            node.minLines = minLines
            paramsChanged = true
        }

        // Example: if only maxLines goes from 2 to 3, paramsChanged is set. The cache then gets
        // every current field and is marked dirty, and an attached node is remeasured and redrawn
        // but keeps its semantics.
        if (textChanged || paramsChanged) {
            val cache = node.layoutCache()
            cache.text = node.text
            cache.style = node.style
            cache.fontResolver = node.fontResolver
            cache.minLines = node.minLines
            cache.singleLine = node.singleLine
            cache.maxLines = node.maxLines
            cache.overflow = node.overflow
            cache.flags = cache.flags shl 2 or 2L
            cache.markDirty()
        }

        // A detached node keeps the new fields and cache but gets no invalidation.
        if (!node.isAttached) {
            return
        }

        if (textChanged || (styleChanged && node.semanticsLayout != null)) {
            // Invalidate semantics when the text or the drawn style changed
            ResultSupport.invalidateSemantics(node)
        }

        if (textChanged || paramsChanged) {
            MeasureUtils.invalidateMeasurement(node)
            ArrayUtils.invalidateDraw(node)
        }

        if (styleChanged) {
            ArrayUtils.invalidateDraw(node)
        }
    }

    /**
     * Compares all eight constructor values, the same ones hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StyleNodeElement) return false

        return ListUtils.areEqual(shadow, other.shadow) &&
                ListUtils.areEqual(name, other.name) &&
                fontStyle == other.fontStyle &&
                ListUtils.areEqual(brush, other.brush) &&
                minLines == other.minLines &&
                singleLine == other.singleLine &&
                maxLines == other.maxLines &&
                overflow == other.overflow
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashUtils.mixObject(fontStyle, result, 31)
        result = (brush.hashCode() + result) * 31
        result = ((HashUtils.mixBoolean(IntHashes.mixInt(minLines, result, 31), 31, singleLine) + maxLines) * 31 + overflow) * 31
        // A null shadow contributes 0.
        result += shadow?.hashCode() ?: 0

        return result
    }
}
