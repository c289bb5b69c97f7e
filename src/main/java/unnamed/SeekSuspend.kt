package unnamed

class SeekSuspend(
    private val owner: ScrollNode,
    private val firstValue: Float,
    private val secondValue: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first value in the high 32 bits, second value in the low 32 bits
        val packed = (firstValue.toRawBits().toLong() shl 32) or (secondValue.toRawBits().toLong() and 0xffffffffL)
        // Both deltas go through one call as a single Long.
        ScrollActions.scrollBy(owner.scrollState, packed)
    }
}
