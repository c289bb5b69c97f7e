package unnamed

import java.util.ArrayList

class FlowToListLambda(
  private val kind: Int,
  private val source: PolicyProvider,
  private val target: WritableState
) {
  /**
   * A fresh list per call, so nothing carries over between invocations.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    val collected = ArrayList<Any?>()
    source.getPolicy().collect(SelectionStateCollector(collected, target, kind))
  }
}
