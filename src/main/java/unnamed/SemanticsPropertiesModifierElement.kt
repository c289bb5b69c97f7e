/*
 * Modifier element that carries a SheetDefaults value into a SemanticsPropertiesNode. Equality and
 * hash follow that value alone, so an element with an equal config counts as unchanged.
 */
package unnamed

internal class SemanticsPropertiesModifierElement(
    val semanticsConfig: SheetDefaults
) : ModifierNodeElement<SemanticsPropertiesNode>() {
    override fun create(): SemanticsPropertiesNode = SemanticsPropertiesNode().apply {
        semanticsConfig = this@SemanticsPropertiesModifierElement.semanticsConfig
    }

    override fun update(node: SemanticsPropertiesNode) {
        node.run {
            val curSemanticsConfig = semanticsConfig
            // Reassigning and invalidating only on a real change means an equal config triggers no
            // semantics refresh.
            if (this@SemanticsPropertiesModifierElement.semanticsConfig != curSemanticsConfig) {
                semanticsConfig = this@SemanticsPropertiesModifierElement.semanticsConfig
                invalidateSemantics()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsPropertiesModifierElement) return false
        return (other.semanticsConfig == semanticsConfig)
    }

    override fun hashCode(): Int = semanticsConfig.hashCode()
}
