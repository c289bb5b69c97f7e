/*
 * Drives a CarrierModel to a new value and reports progress and completion to a PlaylistState.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ValueSyncSuspend(val controller: PlaylistState, val model: CarrierModel<Any>, val value: Any) {
    suspend fun updateProgress() {
        model.reset()
        val progress = model.targetValue
        model.frameTimeNanos = Long.MIN_VALUE
        model.setFraction(0f)
        // Sentinel fraction: -4 if already current, -5 if already the target, -3 otherwise
        val state = when {
            value == model.currentValue.value -> -4f
            value == progress.value -> -5f
            else -> -3f
        }
        controller.updateTarget(value)
        controller.setPlayTimeNanos(0)
        progress.value = value
        model.setFraction(0f)
        model.onTargetChanged(value)
        controller.setProgress(state)
        // Only a real change (-3) animates, and complete() still follows in every case.
        if (state == -3f) model.runAnimation()

        controller.complete()
    }

    suspend fun collectLoop() {
        // complete() runs only after SuspendBlock2 and every child it launches in this scope
        // finish.
        coroutineScope(SuspendBlock2(model, value, controller, null))
        controller.complete()
    }
}
