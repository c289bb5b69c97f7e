package unnamed

class WrappedFlow(
    private val source: SourceFlow,
    private val mode: Int
) : Flow3 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 selects transform variant 4; any other value selects 21.
        if (mode == 0) {
            source.collect(StateTransformFlow(collector, 4))
        } else {
            source.collect(StateTransformFlow(collector, 21))
        }
    }
}
