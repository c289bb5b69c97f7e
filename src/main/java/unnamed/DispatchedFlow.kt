/*
 * Collects the upstream flow through a PreferenceValueCollector built from the given collector,
 * context and variant.
 */
package unnamed

class DispatchedFlow(
    private val upstream: Flow3<Any?>,
    private val context: PreferenceKey,
    private val variant: Int,
) : Flow3<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceValueCollector(collector, context, variant))
    }
}
