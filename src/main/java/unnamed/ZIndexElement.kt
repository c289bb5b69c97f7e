/*
 * Modifier element that creates a ZIndexModifier and copies its zIndex on update; data-class
 * equality compares only zIndex.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexModifier>() {
    override fun create(): ZIndexModifier = ZIndexModifier().also { it.zIndex = zIndex }
    override fun update(node: ZIndexModifier) { node.zIndex = zIndex }
}
