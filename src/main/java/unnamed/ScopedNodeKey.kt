/*
 * Describes a Compose modifier element backed by an OrientedLayoutModifier node. create builds a
 * node that carries scope as its orientation and handler as its alignment, and update writes both
 * onto an existing node. Compose compares elements with equals and hashCode to decide whether an
 * existing node needs that update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ScopedNodeKey(
    val scope: ScopeToken2,
    val handler: kh3,
    val key: Any
) : ModifierNodeElement<OrientedLayoutModifier>() {
    override fun create(): OrientedLayoutModifier = OrientedLayoutModifier().also {
        it.orientation = scope
        it.alignment = handler
    }

    override fun update(node: OrientedLayoutModifier) {
        node.also {
            it.orientation = scope
            it.alignment = handler
        }
    }

    // The handler takes no part in equality or the hash code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ScopedNodeKey::class != other::class) return false
        other as ScopedNodeKey
        // Scope is compared by identity, key by equals.
        if (scope !== other.scope) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = HashCodes.combine(scope.hashCode() * 31, 31, false)
        result = key.hashCode() + result
        return result
    }
}
