/*
 * Pointer-input handler for one PointerOwner whose kind chooses which gesture coroutine runs
 * inside a new coroutineScope. Kind 0 runs PointerSuspendLambda, kind 1 runs PointerInputLambda
 * with true, and every other kind runs PointerInputLambda with false. Each branch returns
 * COROUTINE_SUSPENDED when the scope suspends and Unit otherwise, so the caller either resumes
 * later or goes on at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerSuspendHandler implements PointerInputEventHandler {
    public final int kind;
    public final PointerOwner owner;

    public PointerSuspendHandler(PointerOwner pointerOwner, int n) {
        this.kind = n;
        this.owner = pointerOwner;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int n = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PointerOwner pointerOwner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            default: {
                // getClass forces a NullPointerException here if pointerOwner is null, before the
                // lambda captures it.
                pointerOwner.getClass();
                Object g;
                Object object = g = CoroutineScopeKt.coroutineScope(new PointerInputLambda(pointerOwner, pointerInputScope, false, null), continuation);
                // Any result other than COROUTINE_SUSPENDED is reported as Unit, so the block's
                // own return value is never passed on.
                if (g != coroutineSingletons) {
                    object = unit;
                }
                if (object != coroutineSingletons) {
                    object = unit;
                }
                return object;
            }
            case 1: {
                pointerOwner.getClass();
                Object g;
                Object object = g = CoroutineScopeKt.coroutineScope(new PointerInputLambda(pointerOwner, pointerInputScope, true, null), continuation);
                if (g != coroutineSingletons) {
                    object = unit;
                }
                if (object != coroutineSingletons) {
                    object = unit;
                }
                return object;
            }
            case 0: 
        }
        pointerOwner.getClass();
        Object g = CoroutineScopeKt.coroutineScope(new PointerSuspendLambda(14, null, pointerOwner, pointerInputScope), continuation);
        if (g != coroutineSingletons) {
            g = unit;
        }
        if (g != coroutineSingletons) return unit;
        return g;
    }
}
