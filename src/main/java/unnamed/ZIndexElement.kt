package unnamed

/**
 * The data class equality compares only zIndex.
 */
internal data class ZIndexElement(val zIndex: Float) : NodeElement<ZIndexModifier>() {
    override fun createNode(): ZIndexModifier = ZIndexModifier().also { it.zIndex = zIndex }
    override fun updateNode(node: ZIndexModifier) { node.zIndex = zIndex }
}
