/*
 * Collects the source's policy flow into a fresh list through SelectionStateCollector, which is
 * also handed the Compose MutableState and kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class FlowToListLambda(
  private val kind: Int,
  private val source: PolicyProvider,
  private val target: MutableState<Any?>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val collected = ArrayList<Any?>()
    source.getPolicy().collect(SelectionStateCollector(collected, target, kind))
  }
}
