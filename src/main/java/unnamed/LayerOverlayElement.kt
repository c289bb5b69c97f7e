/*
 * Builds and refreshes a graphics-layer node from two callbacks and an alignment policy. create
 * passes them to a new GraphicsLayerNode. update writes them into an existing node, together with
 * fixed NaN, true and constant settings. Before writing, it snapshots the node's old settings,
 * view and density, so an existing overlay is rebuilt only when something it depends on changed.
 * updateOverlay then runs either way.
 */
package unnamed

import android.view.View

class LayerOverlayElement(
    val startColor: Callback,
    val endColor: Callback,
    val alignment: AlignmentPolicy
) : NodeElement<GraphicsLayerNode>() {
    override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode(startColor, endColor, alignment)
    }

    override fun update(node: GraphicsLayerNode) {
        // All old values are read before any field is written below; read afterwards, most
        // comparisons would see the new values.
        val oldScaleX = node.scale
        val oldScaleY = node.packedSize
        val oldAlpha = node.cornerRadius
        val oldTranslationX = node.useDefaults
        val oldTranslationY = node.elevation
        val oldShadowElevation = node.clipping
        val oldRotationX = node.alignment
        val oldRotationZ = node.view
        val oldCameraDistance = node.density
        node.startColor = startColor
        node.scale = Float.NaN
        node.useDefaults = true
        node.packedSize = 9205357640488583168L
        node.cornerRadius = Float.NaN
        node.elevation = Float.NaN
        node.clipping = true
        node.endColor = endColor
        node.alignment = alignment
        // View and density are read fresh after the writes and checked against the node's stored
        // view and density from before them.
        val oldLayer: View = Extensions.requireView(node)
        val oldDensity = PaddingModifierFactory.layoutNodeOf(node).density
        if (node.overlay != null) {
            val positionKey = MagnifierSupport.magnifierPositionInRootKey
            // recreate the overlay when any of its settings or its host changed
            val updateLayerParameters =
                (!Float.NaN.isNaN() || !oldScaleX.isNaN()) && Float.NaN != oldScaleX && !alignment.canUpdate() ||
                    9205357640488583168L != oldScaleY ||
                    !DpValues.areEqual(Float.NaN, oldAlpha) ||
                    !DpValues.areEqual(Float.NaN, oldTranslationY) ||
                    true != oldTranslationX ||
                    true != oldShadowElevation ||
                    alignment != oldRotationX ||
                    oldLayer != oldRotationZ ||
                    !ListUtils.areEqual(oldDensity, oldCameraDistance)
            // Float.NaN.isNaN() is true and NaN equals nothing, so the scale term holds only when
            // the old scale was a number and the alignment cannot update: an old scale of 2.0 with
            // canUpdate() false forces a rebuild.
            if (updateLayerParameters) {
                node.recreateOverlay()
            }
        }
        node.updateOverlay()
    }

    /**
     * Identity only, so two elements built from the same arguments are never equal.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int {
        // Mixes the same fixed values that update writes in between the two callbacks' hashes,
        // then adds the alignment's hash.
        var result = FloatHashes.mixFloat(startColor.hashCode() * 961, Float.NaN, 31)
        result = HashUtils.mixBoolean(result, 31, true)
        result = LongHashes.mixLong(result, 31, 9205357640488583168L)
        result = FloatHashes.mixFloat(result, Float.NaN, 31)
        result = FloatHashes.mixFloat(result, Float.NaN, 31)
        result = HashUtils.mixBoolean(result, 31, true)
        result = (endColor.hashCode() + result) * 31
        result = alignment.hashCode() + result
        return result
    }
}
