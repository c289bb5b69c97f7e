package unnamed

import kotlinx.coroutines.CoroutineScope

// Every kind runs the block the same way: with a wrapper over the state and the caller's context.
class CollectingBlock(
    private val block: suspend (ScopeWrapper) -> Unit,
    private val scope: WritableState<Any?>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Each call builds its own wrapper, so the block sees the state together with the context
        // of the coroutine that is collecting.
        val wrapper = ScopeWrapper(scope, coroutineScope.coroutineContext)
        block(wrapper)
    }
}
