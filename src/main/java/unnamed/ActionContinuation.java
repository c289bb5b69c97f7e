/*
 * Each call to invoke builds a fresh instance through create and runs its invokeSuspend at once
 * with Unit, so the instance that receives invoke only serves as a template. The template passes
 * on $state, $handle and, for states 1 and 2, amount; create adds the call's own argument. In
 * state 0 that argument becomes amount, and in states 1 and 2 it becomes $receiver. The first
 * constructor always sets state 0, and any $state other than 0 or 1 takes the default branch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine lambda with three behaviours picked by $state. 0 passes amount to a Function1 and then
 * completes a DialogState; 1 launches two jobs for an Owner; 2 stores a FloatTransform result in
 * an ElapsedHolder.
 */
public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the DialogState in state 0, the Owner in state 1 and the ElapsedHolder otherwise; it
     * is fixed for the life of the instance.
     */
    public final Object $handle;
    /**
     * In state 0 this holds the Function1 given to the constructor; in states 1 and 2 it stays
     * null until create stores the scope or FloatTransform here.
     */
    public Object $receiver;

    /**
     * In state 0 this is set for each call from invoke's first argument; in states 1 and 2 it is
     * copied from the template.
     */
    public float amount;

    public final int $state;

    /**
     * Leaves amount at 0 until create sets it from the call's argument.
     */
    public ActionContinuation(Function1 b, DialogState c, Continuation d) {
        super(2, d);
        this.$state = 0;
        this.$receiver = b;
        this.$handle = c;
    }

    /**
     * $receiver stays null here, so an instance built this way has to go through create before
     * invokeSuspend can use it.
     */
    public ActionContinuation(Object handle, float amount, Continuation d, int state) {
        super(2, d);
        this.$state = state;
        this.$handle = handle;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$state) {
            case 0: {
                // State 0 expects a Number, which is rewrapped as a Float for create.
                float amount = ((Number) obj).floatValue();
                Continuation continuation = (Continuation) obj2;
                ((ActionContinuation) create(Float.valueOf(amount), continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Only state 1 hands back invokeSuspend's result, which is the Job of the second
                // launch.
                return ((ActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default: {
                ((ActionContinuation) create((FloatTransform) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$state) {
            case 0: {
                Function1 sliderAdapter2 = (Function1) this.$receiver;
                // The casts check the template's fields, so a mismatched $receiver or $handle
                // fails here with ClassCastException.
                ActionContinuation k = new ActionContinuation(sliderAdapter2, (DialogState) this.$handle, continuation);
                k.amount = ((Number) obj).floatValue();
                return k;
            }
            case 1: {
                ActionContinuation k2 = new ActionContinuation((Owner) this.$handle, this.amount, continuation, 1);
                k2.$receiver = obj;
                return k2;
            }
            default: {
                ActionContinuation k3 = new ActionContinuation((ElapsedHolder) this.$handle, this.amount, continuation, 2);
                k3.$receiver = obj;
                return k3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$state) {
            case 0: {
                float f = this.amount;
                // invoke always passes Unit, so this only throws when the coroutine machinery
                // resumes the lambda with a failure.
                ResultKt.throwOnFailure(obj);
                Function1 sliderAdapter$2 = (Function1) this.$receiver;
                // The function runs before complete, so the DialogState is completed only if the
                // function returns normally.
                sliderAdapter$2.invoke(new Float(f));
                ((DialogState) this.$handle).complete();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.$receiver;
                Object obj11 = this.$handle;
                // Both jobs start in the same scope with default start, and neither is awaited
                // here. Only the second Job is returned to the caller.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdate((Owner) obj11, null, 17));
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FloatSuspendLambda((Owner) obj11, this.amount, (Continuation) null, 1));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                FloatTransform transform = (FloatTransform) this.$receiver;
                ElapsedHolder holder = (ElapsedHolder) this.$handle;
                // The transform is applied to the amount copied from the template, and the result
                // overwrites any earlier value in the holder.
                holder.value = transform.transform(this.amount);
                return Unit.INSTANCE;
            }
        }
    }
}
