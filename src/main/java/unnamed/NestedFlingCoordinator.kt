/*
 * Routes fling events to the parent link's parent node, and supplies the nested-scroll coroutine
 * scope on demand. Post-fling falls back to the child when no parent node resolves, but pre-fling
 * does not. Both return PixelSize(0) when there is no target.
 */
package unnamed

class NestedFlingCoordinator {
    var parent: NestedScrollLink? = null
    var child: NestedScrollLink? = null
    var scope: CoroutineScope2? = null
    var scopeProvider: Function0<CoroutineScope2?> = NoArgFunction(this, 5)

    suspend fun dispatchPostFling(consumed: Long, available: Long): PixelSize {
        // Without a resolvable parent node, fall back to the child.
        if (parent?.parentNode() == null) {
            val jgc = child ?: return PixelSize(0)
            return jgc.onPostFling(consumed, available)
        }
        val jgb = parent?.parentNode() ?: return PixelSize(0)
        return jgb.onPostFling(consumed, available)
    }

    suspend fun dispatchPreFling(available: Long): PixelSize {
        val jg = parent
        val jgb = jg?.parentNode() ?: return PixelSize(0)
        return jgb.onPreFling(available)
    }

    /**
     * The scope comes from scopeProvider on each call, not from the scope field.
     */
    fun getNestedScrollScope(): CoroutineScope2 {
        val scope = this.scopeProvider.invoke()
        if (scope == null) {
            throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
        return scope
    }
}
