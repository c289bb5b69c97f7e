/*
 * Builds and runs one coroutine body from the five stored objects. create packs first through
 * fourth into a new BackgroundSyncCoroutine of kind 0 and gives it the scope as its subject.
 * invoke chains create into that coroutine's invokeSuspend with Unit. invokeSuspend reads this
 * object's own subject as the scope and launches two sibling jobs in it. Each field must already
 * hold the type it is cast to before create or invokeSuspend is called.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

// Kind 0 of BackgroundSyncCoroutine (its create, invoke and invokeSuspend cases): compose-foundation's
// BringIntoViewResponderNode$bringIntoView$2, which launches the node's two child jobs ($2$1 and
// $2$2) over the internal BringIntoViewResponderNode (its copy ConditionalRecordNode, which alone
// builds kind 0). R8 merged it.
public final class BringIntoViewResponderLambdaCopy {
    /**
     * Read only by invokeSuspend, as the CoroutineScope both jobs are launched into.
     */
    public Object subject;
    /**
     * first to fourth are always cast in this order: ConditionalRecordNode, ImportTarget,
     * ImportCallback, SwitchedTaskLambda.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public final Object create(Object scope, Continuation continuation) {
        switch (0) {
            case 0:
                BackgroundSyncCoroutine backgroundSyncCoroutine = new BackgroundSyncCoroutine((ConditionalRecordNode) this.first, (ImportTarget) this.second,
                        (ImportCallback) this.third, (SwitchedTaskLambda) this.fourth, continuation, 0);
                // The scope is stored on the new coroutine, not on this object, so the returned
                // coroutine carries everything its own invokeSuspend needs.
                backgroundSyncCoroutine.subject = scope;
                return backgroundSyncCoroutine;
        }
        return null;
    }

    public final Object invoke(Object scope, Object continuation) {
        switch (0) {
            case 0:
                // The result is whatever that invokeSuspend returns, which is the second launched
                // Job.
                return ((BackgroundSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspend(Object result) {
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (0) {
            case 0:
                // If the resume value is a failed Result, this rethrows its exception before
                // anything is launched.
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                // The first job is an ImportStep of kind 9 over the node, target and callback.
                // With an empty context and the default start it is scheduled at once as a child
                // of the scope, and its Job is not kept.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStep((ConditionalRecordNode) first,
                        (ImportTarget) second, (ImportCallback) third, null, 9));
                // The second job, a SyncAction of kind 16 over the node and the task lambda, runs
                // alongside the first, and its Job is the return value.
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncAction(16, null, (ConditionalRecordNode) first, (SwitchedTaskLambda) fourth));
        }
        return null;
    }
}
