package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * R8's view of kotlinx's StateFlowImpl: a MutableStateFlow whose value is set through its private
 * updateState(expected, new), which setValue calls with a null expected value.
 */
class StateCell(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun setState(expected: Any?, value: Any?) {
        flow.value = value
    }
}
