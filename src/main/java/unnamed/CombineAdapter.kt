package unnamed

/**
 * Hands the latest values of two combined flows to a two-argument [combiner] (PlayerViewModel's
 * playlist-and-channel combiner, which answers with a flow).
 */
class CombineAdapter(val combiner: (Any?, Any?) -> Any?, val variant: Int) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = combiner.invoke(values[0], values[1])
}
