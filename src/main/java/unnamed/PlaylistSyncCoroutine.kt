/*
 * Follows a pointer gesture in a pointer-input handler until it ends, writing results into the Ref
 * cells given to the constructor. Each round awaits an event on the Main pass and decides from it
 * whether the gesture is over. It then awaits the Final pass and moves currentChangeRef and
 * trackedChangeRef to the pointer being followed. invokeSuspend is a resumable loop: stage 0
 * awaits the Main event, stage 1 inspects it and awaits the Final event, and stage 2 updates the
 * refs. label, scope, mainEvent and finished are saved before each await so a resume continues at
 * the matching stage.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * flagRef becomes true only when a Main-pass event has kind 2. currentChangeRef must hold a
 * PointerChange before the first Final-pass event is handled.
 */
class PlaylistSyncCoroutine(
    val flagRef: Ref.BooleanRef,
    val currentChangeRef: Ref.ObjectRef<Any?>,
    val trackedChangeRef: Ref.ObjectRef<Any?>,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    var mainEvent: PointerEventData? = null
    var finished: Int = 0
    /**
     * label is 0 for a fresh start, 1 while a Main-pass event is awaited and 2 while a Final-pass
     * event is awaited.
     */
    var label: Int = 0
    var scope: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var finished: Int
        var mainEvent: PointerEventData? = null
        val scope: PointerEventHandler
        var awaited: Any? = null
        var stage: Int
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = this.scope as PointerEventHandler
                finished = 0
                stage = 0
            }
            1 -> {
                finished = this.finished
                scope = this.scope as PointerEventHandler
                awaited = result.getOrThrow()
                stage = 1
            }
            2 -> {
                finished = this.finished
                mainEvent = this.mainEvent
                scope = this.scope as PointerEventHandler
                awaited = result.getOrThrow()
                stage = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (stage) {
                0 -> {
                    // The end is checked only here. A round that sets finished still awaits the
                    // Final pass and updates the refs before returning.
                    if (finished != 0) {
                        return Unit
                    }
                    this.scope = scope
                    this.mainEvent = null
                    this.finished = finished
                    this.label = 1
                    awaited = scope.awaitEvent(EventPass.Main, this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    stage = 1
                }
                1 -> {
                    val event = awaited as PointerEventData
                    mainEvent = event
                    // every pointer of the event went up
                    if (event.changes.all { PointerChecks.changedToUp(it as PointerChange) }) {
                        finished = 1
                    }
                    // a pointer was consumed or left the bounds
                    if (event.changes.any {
                            val change = it as PointerChange
                            change.isConsumed() ||
                                PointerChecks.isOutOfBounds(change, scope.node.boundsSize, scope.touchPadding())
                        }
                    ) {
                        finished = 1
                    }
                    // Kind 2 ends the gesture and also records that in flagRef.
                    if (event.kind == 2) {
                        flagRef.element = true
                        finished = 1
                    }
                    this.scope = scope
                    this.mainEvent = event
                    this.finished = finished
                    this.label = 2
                    awaited = scope.awaitEvent(EventPass.Final, this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    stage = 2
                }
                else -> {
                    // consumption on the final pass cancels as well
                    if ((awaited as PointerEventData).changes.any { (it as PointerChange).isConsumed() }) {
                        finished = 1
                    }
                    val event = mainEvent as PointerEventData
                    val current = currentChangeRef.element as PointerChange
                    // If the followed pointer lifted, tracking moves to the first pointer still
                    // pressed. With two fingers down and the followed one lifted, both refs switch
                    // to the other finger; with none left, the gesture ends.
                    if (PointerEvents.isPointerUp(event, current.id)) {
                        val pressed = event.changes.firstOrNull { (it as PointerChange).pressed } as PointerChange?
                        if (pressed == null) {
                            finished = 1
                        } else {
                            currentChangeRef.element = pressed
                            trackedChangeRef.element = pressed
                        }
                    } else {
                        // Otherwise trackedChangeRef receives this event's change with the same
                        // id, or null if the event has none.
                        trackedChangeRef.element = event.changes.firstOrNull {
                            PointerIds.same((it as PointerChange).id, current.id)
                        }
                    }
                    stage = 0
                }
            }
        }
    }

    /**
     * scope receives the PointerEventHandler passed as the start value, and label starts at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PlaylistSyncCoroutine(
        flagRef,
        currentChangeRef,
        trackedChangeRef, completion as Continuation<Any?>
    ).apply { scope = value } as Continuation<Unit>

    /**
     * Starts a fresh run. The first argument must be a PointerEventHandler.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as PointerEventHandler,
            p2 as Continuation<*>
        ) as PlaylistSyncCoroutine).invokeSuspend(Result.success(Unit))
    }
}
