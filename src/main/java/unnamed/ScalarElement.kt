/*
 * Compose modifier element that creates a ValueNodeImpl2 holding a FloatBounds anchor and writes a
 * new anchor into an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ScalarElement(val anchor: FloatBounds) : ModifierNodeElement<ValueNodeImpl2>() {

    override fun create(): ValueNodeImpl2 {
        return ValueNodeImpl2().also {
            it.anchor = anchor
        }
    }

    override fun update(node: ValueNodeImpl2) {
        node.anchor = anchor
    }

    /**
     * Equality rests only on anchor, so Compose can skip update when a rebuilt element holds an
     * equal anchor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement: ScalarElement = (other as? ScalarElement) ?: return false
        return anchor == otherElement.anchor
    }

    override fun hashCode(): Int {
        return anchor.value.hashCode()
    }
}
