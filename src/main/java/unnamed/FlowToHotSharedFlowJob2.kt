package unnamed

/** The value TransformingFlowCollector (any mode but 0) wraps each emitted list in, with its three fixed companions. */
class FlowToHotSharedFlowJob2(
    @JvmField val currentScopeAndJobPair: List<Any?>,
    @JvmField val previousScopeAndJobPair: String?,
    @JvmField val value: List<Any?>,
    @JvmField val setCurrentScopeAndJobPair: Int,
)
