package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** R8's name for kotlinx.coroutines' default scheduler; c is Dispatchers.Default (flowOn's context). */
object ty1 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.Default
}
