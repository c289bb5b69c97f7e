/*
 * Drives one drag gesture as a resumable state machine. Label 0 waits for the first pointer
 * sample, label 1 waits for the touch slop, label 2 runs the drag, and label 3 settles after the
 * drag. Each step falls through to the next, so a resume continues from where the code suspended.
 * The ElapsedHolder and BackoffState objects are shared between the drag callback,
 * launchSnapAnimation and the settle step, which reads their final values. A generation snapshot
 * is checked with isValid at each stage, and the gesture stops quietly once it fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Pointer gesture that drags the slider, follows the pointer with animations and
 * settles on a target index when the drag ends.
 */
class SnapFlingSuspendLambda(
    val sliderState: IndicatorState,
    val layoutDirection: LayoutDirection,
    val density: DensityScope,
    val primaryAnimatable: FloatState,
    val secondaryAnimatable: FloatState,
    val animationJob: PlaylistState,
    val pageWidth: Float,
    val hapticFeedback: TabSelectionCallback,
    val isAnimating: WritableState,
    val pageIndexState: WritableState,
    val flingBehavior: CoroutineScope,
    val decayAnimatable: FloatState,
    val isSettling: WritableState,
    val decayBehavior: CoroutineScope,
    val enabled: WritableState,
    val targetPageState: WritableState,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * +1 for Ltr and -1 otherwise; it multiplies drag distance and velocity so the index grows
     * along the layout direction.
     */
    var direction: Float = 0f
    /**
     * 0 at start, 1 after the first sample, 2 after the slop wait, 3 after the drag; any other
     * value reaches the illegal-state branch.
     */
    var label: Int = 0
    /**
     * Gesture scope given to create. It is kept across suspensions until dragging starts, then
     * nulled because later steps no longer use it.
     */
    var scope: Any? = null
    var holder: SnapHolder? = null
    var overSlop: ElapsedHolder? = null
    var rawPosition: ElapsedHolder? = null
    var clampedPosition: ElapsedHolder? = null
    var dragTotal: ElapsedHolder? = null
    /**
     * Snapshot of sliderState.currentTime(); each isValid(generation) check that fails ends the
     * gesture without settling.
     */
    var generation: Long = 0L

    /**
     * Copies every captured value into a fresh instance so each gesture starts at label 0 with its
     * own fields.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val lambda = SnapFlingSuspendLambda(
            sliderState, layoutDirection, density, primaryAnimatable,
            secondaryAnimatable, animationJob, pageWidth, hapticFeedback,
            isAnimating, pageIndexState, flingBehavior, decayAnimatable,
            isSettling, decayBehavior, enabled, targetPageState, completion
        )
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as GestureScope?, p2 as Continuation<Any?>?) as SnapFlingSuspendLambda)
            .invokeSuspend(Unit)

    /**
     * The when only validates the label and rethrows failures. The following state <= N blocks
     * then run in sequence, with stepResult carrying the result of the call that suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val gestureScope = scope as GestureScope?
        val state = label
        var stepResult: Any? = result
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                holder = SnapHolder(5)
                scope = gestureScope
                label = 1
                // The result is read below as the pointer-down FrameSample.
                stepResult = FlingFrames.nextSample(gestureScope, this, 2)
                if (stepResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 2, 3 -> ResultKt.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val tracker = holder!!

        if (state <= 1) {
            // Pointer is down: wait until the touch slop is passed
            val down = stepResult as FrameSample
            (tracker.bounds as SnapBounds).setBounds(down.startTime, down.endTime)
            generation = sliderState.currentTime()
            isAnimating.value = false
            // The slop callback writes into this holder; its value becomes the dragAmount of the
            // first launchSnapAnimation call.
            val slop = ElapsedHolder(0)
            val callback = SlopCallback(slop, 2)
            scope = gestureScope
            overSlop = slop
            label = 2
            // A null result means no drag started, and the gesture is handled as a press.
            stepResult = DragDetection.awaitSlop(gestureScope, down.id, callback, this)
            if (stepResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        if (state <= 2) {
            val drag = stepResult as FrameSample?
            if (drag == null) {
                // No drag started: treat it as a press
                if (sliderState.isValid(generation)) {
                    // The press animation runs only while the generation is still valid; either
                    // way the gesture ends.
                    val targetPage = (pageIndexState.value as Number).toInt()
                    FloatingRemoteControlKt.launchPressAnimationSimple(
                        sliderState, flingBehavior, isAnimating,
                        primaryAnimatable, decayAnimatable,
                        secondaryAnimatable, targetPage
                    )
                    return Unit
                }
                return Unit
            }
            val downTime = drag.startTime
            if (!sliderState.isValid(generation)) {
                return Unit
            }
            isSettling.value = true
            direction = if (layoutDirection == LayoutDirection.Ltr) 1.0f else -1.0f
            // Highest page index as a float; for example, 5 pages give 4.0.
            val maxIndex = ((density as PageSource).pageCount() - 1).toFloat()
            val raw = ElapsedHolder(0)
            // The raw and clamped positions start at the primary animatable's value, and the drag
            // total at the secondary's. This lets a drag continue smoothly from an animation in
            // flight.
            raw.value = (primaryAnimatable.currentValue() as Number).toFloat()
            val clamped = ElapsedHolder(0)
            clamped.value = (primaryAnimatable.currentValue() as Number).toFloat()
            val lastPosition = ElapsedHolder(0)
            lastPosition.value = clamped.value
            val lastTime = BackoffState(0)
            lastTime.lastTime = downTime
            val total = ElapsedHolder(0)
            total.value = (secondaryAnimatable.currentValue() as Number).toFloat()
            // Applies the movement consumed by the slop at once, timed at the drag start.
            launchSnapAnimation(
                sliderState, generation, raw, pageWidth, direction, density,
                clamped, maxIndex, lastTime, lastPosition, total, animationJob,
                decayBehavior, primaryAnimatable, decayAnimatable,
                secondaryAnimatable, overSlop!!.value, drag.startTime
            )
            (tracker.bounds as SnapBounds).setBounds(downTime, drag.endTime)
            // Receives the same holders, so every drag move updates the state that the settle step
            // reads after the drag.
            val callback = DragUpdateCallback(
                tracker, sliderState, generation, raw, pageWidth, direction,
                density, clamped, maxIndex, lastTime, lastPosition, total,
                animationJob, decayBehavior, primaryAnimatable, decayAnimatable,
                secondaryAnimatable
            )
            // The holders are saved in fields because only fields survive the suspension in drag.
            scope = null
            overSlop = null
            rawPosition = raw
            clampedPosition = clamped
            dragTotal = total
            label = 3
            stepResult = DragDetection.drag(gestureScope, drag.id, callback, this)
            if (stepResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Drag ended: pick the target index and settle on it
        val completed = stepResult as Boolean
        // Cancels any drag animation still running before settling.
        val runningJob = animationJob.job as Job?
        runningJob?.cancel(null)
        if (!sliderState.isValid(generation)) {
            isSettling.value = false
            return Unit
        }
        // Velocity counts only for a completed drag; a cancelled drag settles with speed 0.
        val speed = if (completed) {
            VelocityMath.magnitude(
                tracker.calculateVelocity(VelocityVector.of(Float.MAX_VALUE, Float.MAX_VALUE))
            )
        } else {
            0.0f
        }
        val signedVelocity = speed * direction
        val currentPage = rawPosition!!.value
        val totalPages = (density as PageSource).pageCount()
        val screenWidth = pageWidth
        var targetIndex = 0
        // The target stays 0 when there are no pages or no positive width. Otherwise velocity
        // projects the position: 5000 px/s on a 1000 px page adds 5000/1000*0.16 = 0.8 pages. Any
        // jump beyond one page is cut to one step, so currentIndex 2 with projectedIndex 6 gives
        // 3. The result is then clamped to 0..totalPages-1.
        if (totalPages > 0 && !(screenWidth <= 0.0f)) {
            val currentIndex = RoundingUtils.round(currentPage)
            val projectedIndex = RoundingUtils.round(signedVelocity / screenWidth * 0.16f + currentPage)
            val offset = projectedIndex - currentIndex
            targetIndex = RangeUtils.clamp(
                if (Math.abs(offset) > 1) Integer.signum(offset) + currentIndex else projectedIndex,
                0,
                totalPages - 1
            )
        }
        // Haptic feedback fires only when the settle target differs from the current page index.
        if (targetIndex != (pageIndexState.value as Number).toInt()) {
            (hapticFeedback as HapticFeedbackHost).perform(26)
        }
        isSettling.value = false
        val settledPosition = clampedPosition!!.value
        val pageVelocity = signedVelocity / screenWidth
        val totalDrag = dragTotal!!.value
        // Passed to launchPressAnimation together with the target index, the page index state and
        // the target page state.
        val settleCallback = SettleCallback(
            targetIndex, density, enabled, pageIndexState, targetPageState
        )
        // Settles from the clamped position, with velocity expressed in pages per second.
        FloatingRemoteControlKt.launchPressAnimation(
            sliderState, flingBehavior, isAnimating, primaryAnimatable,
            decayAnimatable, secondaryAnimatable, targetIndex,
            settledPosition, pageVelocity, totalDrag, settleCallback
        )
        return Unit
    }

    companion object {
        /**
         * Handles one drag step. It moves the raw and clamped positions, updates velocity and
         * timing, and restarts the drag animation job. Nothing happens once the generation is
         * invalid.
         */
        @JvmStatic
        fun launchSnapAnimation(
            sliderState: IndicatorState,
            generation: Long,
            rawPosition: ElapsedHolder,
            pageWidth: Float,
            direction: Float,
            density: DensityScope,
            clampedPosition: ElapsedHolder,
            maxIndex: Float,
            lastTime: BackoffState,
            lastPosition: ElapsedHolder,
            dragTotal: ElapsedHolder,
            animationJob: PlaylistState,
            scope: CoroutineScope,
            primaryAnimatable: FloatState,
            decayAnimatable: FloatState,
            secondaryAnimatable: FloatState,
            dragAmount: Float,
            time: Long
        ) {
            if (!sliderState.isValid(generation)) {
                return
            }

            val current = rawPosition.value
            // Converts pixels to pages in the layout direction: a 100 px drag on a 1000 px page
            // with direction 1 gives 0.1.
            val normalizedSwipe = dragAmount / pageWidth * direction
            var lastIndex = (density as PageSource).pageCount()
            val position: Float
            if (lastIndex <= 0) {
                position = 0.0f
            } else {
                lastIndex--
                val upper = lastIndex.toFloat()
                // Past either end the position follows the drag with more resistance
                val resistanceFactor = if (!(current < 0.0f) && !(current > upper)) 0.97f else 0.23f
                position = RangeUtils.clamp(
                    normalizedSwipe * resistanceFactor + current,
                    -0.38f,
                    upper + 0.38f
                )
            }
            rawPosition.value = position

            // The clamped position never leaves 0..maxIndex and is the value the animation
            // follows.
            val clamped = RangeUtils.clamp(position, 0.0f, maxIndex)
            clampedPosition.value = clamped

            // Velocity of the clamped position per second
            val deltaTime = time - lastTime.lastTime
            // Elapsed time is at least 1 ms, so a step with an unchanged timestamp never divides
            // by zero. For example, 0.1 pages in 16 ms gives 6.25 pages per second.
            val seconds = (if (deltaTime < 1L) 1L else deltaTime) / 1000.0f
            val velocity = (clamped - lastPosition.value) / seconds

            lastPosition.value = clamped
            lastTime.lastTime = time
            dragTotal.value += dragAmount

            // Cancelling before launching keeps only one drag animation running; the new job is
            // stored for the next step or the settle step to cancel.
            val runningJob = animationJob.job as Job?
            runningJob?.cancel(null)

            animationJob.job = ArrayUtils.launch(
                scope,
                null,
                null,
                AnimateDragLambda(
                    sliderState, generation, primaryAnimatable, clampedPosition,
                    decayAnimatable, velocity, secondaryAnimatable, dragTotal, null
                ),
                3
            )
        }
    }
}
