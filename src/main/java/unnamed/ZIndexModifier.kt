package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The node of ZIndexElement (compose-ui's Modifier.zIndex node): measures the child as it is and
 * places it with this zIndex. ZIndexNode.java copies the same node in Java, but Java cannot
 * override LayoutModifierNode's measure (its name is mangled for the Constraints value class).
 */
internal class ZIndexModifier : Modifier.Node(), LayoutModifierNode {
    var zIndex: Float = 0f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0, zIndex) }
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
