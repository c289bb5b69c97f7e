package unnamed

import kotlinx.coroutines.Job

/**
 * The floating navigation bar's indicator: which press or drag owns the indicator animation.
 * Each press or drag takes a new id; an animation started for an older id finds itself outdated
 * and stops (FloatingRemoteControlKt.launchPressAnimation, SnapFlingSuspendLambda,
 * ValueAnimationSuspend, IndicatorAnimator). The callers use several names for the same members.
 */
class IndicatorState {
    private var latestId = 0L

    /** The job of the press animation started for the latest id. */
    @JvmField
    var job: Job? = null

    var current: Job?
        get() = job
        set(value) {
            job = value
        }

    /** Takes a new id; every earlier one is outdated from now on. */
    fun nextId(): Long {
        latestId += 1
        return latestId
    }

    fun currentTime(): Long = nextId()

    fun isCurrent(id: Long): Boolean = id == latestId

    fun isValid(id: Long): Boolean = isCurrent(id)

    fun isActive(id: Long): Boolean = isCurrent(id)

    fun canAnimate(id: Long): Boolean = isCurrent(id)
}
