/*
 * One suspend lambda class serves three jobs, selected by kind. Kind 0 passes amount to a
 * semantics node's scrollBy action and returns the float in the low half of the PackedPair it gets
 * back. Kind 1 animates an AnimatedHolder's animatable to amount. Any other kind settles a modal
 * sheet's drag state, using amount as velocity. create builds a fresh instance with the same kind
 * and owner, and invoke starts it at label 0. invokeSuspend makes at most one suspending call,
 * after setting label to 1, and a resume reads that call's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first run and 1 once the suspending call has been made. Any other
     * value throws.
     */
    var label: Int = 0
    val kind: Int
    val owner: Any?
    var amount: Float

    constructor(
        owner: Any?,
        amount: Float,
        continuation: Continuation<Any?>?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.amount = amount
    }

    /**
     * Kind 0 constructor: amount starts at 0 and create sets it from the scroll argument.
     */
    constructor(scroller: SemanticsScroller, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 0
        this.owner = scroller
        this.amount = 0f
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(p1: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Only kind 0 takes its amount from p1. Kinds 1 and 2 copy the amount this instance
        // already holds and ignore p1.
        return when (kind) {
            0 -> {
                FloatSuspendLambda(
                    owner as SemanticsScroller,
                    continuation as Continuation<Any?>
                ).apply {
                    amount = (p1 as Number).toFloat()
                }
            }

            1 -> {
                FloatSuspendLambda(
                    owner as AnimatedHolder,
                    amount,
                    continuation as Continuation<Any?>,
                    1,
                )
            }

            else -> {
                FloatSuspendLambda(
                    owner as ModalSheetState,
                    amount,
                    continuation as Continuation<Any?>,
                    2,
                )
            }
        } as Continuation<Unit>
    }

    /**
     * Kind 0 expects a Number as the first argument and other kinds expect a CoroutineScope. Any
     * other type fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                (create(floatValue, p2 as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
            }

            else -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as FloatSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val od = owner as SemanticsScroller
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val key = ActionKeys.scrollBy

                        // The scrollBy action must be present in the node's config. A missing
                        // entry throws before anything is invoked.
                        val function = od.node.config.entries.get(key) as Function2<Any?, Any?, Any?>?
                            ?: throw Failures.illegalState("Required value was null.")

                        val cc = od.node.config.require(PropertyKeys.axisInfo) as AxisInfo

                        // pack (0, amount) into one long
                        val l = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(amount).toLong() and 0xffffffffL)

                        // In the packing above, the mask keeps a negative amount from spreading
                        // into the high half. For example, -1f has bits 0xBF800000, toLong gives
                        // 0xFFFFFFFFBF800000, and the mask leaves 0x00000000BF800000, so the high
                        // float stays 0. label is set first so a resume reads the action's result.
                        label = 1
                        outcome = function.invoke(PackedPair(l), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // On resume the action's result arrives through result, and a failure is
                    // rethrown here.
                    1 -> outcome = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // the lower 32 bits hold the second coordinate
                return java.lang.Float.intBitsToFloat(((outcome as PackedPair).packed and 0xffffffffL).toInt())
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (owner as AnimatedHolder).animatable()
                        val target = amount
                        label = 1
                        // Suspends until animateToDefault finishes. Its return value is discarded
                        // and the lambda returns Unit.
                        if (AnimatedValue.animateToDefault(animatable, target, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sheetState = owner as ModalSheetState
                        val velocity = amount
                        label = 1
                        val state = sheetState.dragState
                        val current = state.currentValue.value
                        // The target is derived from the current offset, the velocity and the
                        // current value. If confirmChange rejects it, the sheet animates back to
                        // the current value with the same velocity.
                        val next = state.targetValue(state.offset(), velocity, current)
                        val accepted = state.confirmChange.invoke(next) as Boolean
                        val priority = DragPriority.Default
                        val outcome = if (accepted) {
                            state.animateTo(next, priority, SettleAction(state, velocity, null), this)
                        } else {
                            state.animateTo(current, priority, SettleAction(state, velocity, null), this)
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
