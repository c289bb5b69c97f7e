package unnamed

/**
 * Flag bits 0 and 1 run the block directly. Any other bit, including the one-argument
 * constructor's 2, runs it only inside a transaction.
 */
class SwitchLambda(
    val flagBit: Int,
    val block: suspend () -> Any?,
) {

    constructor(block: suspend () -> Any?) : this(2, block)

    suspend fun invoke(value: Any?): Any? {
        return when (flagBit) {
            0 -> {
                block()
            }

            1 -> {
                block()
            }

            else -> {
                // The block may only run inside a transaction of the calling scope
                if ((value as go1).coroutineContext.get(fu8.f) != null) {
                    block()
                } else {
                    // Without that element it logs and returns null, so the block never runs.
                    Logger2.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    null
                }
            }
        }
    }
}
