package unnamed

/** The value TransformingFlowCollector (mode 0) wraps each emitted list in, with its three fixed companions. */
class PathParser(
    @JvmField val currentScopeAndJobPair: List<Any?>,
    @JvmField val previousScopeAndJobPair: String?,
    @JvmField val value: List<Any?>,
    @JvmField val setCurrentScopeAndJobPair: Int,
)
