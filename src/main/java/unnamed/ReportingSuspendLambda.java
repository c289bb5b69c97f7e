/*
 * Two suspend blocks share this class, chosen by kind. Kind 0 reports progress as an integer
 * percentage to a callback. Any other kind asks a player to stop with StopReason.STOPPED when its
 * token store matches the captured amount. create copies target, subject and amount into a fresh
 * instance bound to the new completion, and invoke builds such an instance and runs its body once
 * with Unit. Both bodies first rethrow a failed incoming result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportingSuspendLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object subject;
    public final long amount;

    public ReportingSuspendLambda(int kind, long amount, Continuation completion, Object target, Object subject) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        int kind = this.kind;
        Object subject = this.subject;
        Object target = this.target;
        // Any kind other than 0 yields a kind 1 copy, so the default branch covers every non-zero
        // kind.
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) target;
                BackoffState state = (BackoffState) subject;
                return new ReportingSuspendLambda(0, this.amount, completion, callback, state);
            }
            default: {
                CountProvider provider = (CountProvider) target;
                PlayerManager player = (PlayerManager) subject;
                return new ReportingSuspendLambda(1, this.amount, completion, provider, player);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation completion = (Continuation) object2;
        // Both branches build a new instance for this completion, run its body with Unit and
        // return Unit, ignoring what invokeSuspend returned.
        switch (kind) {
            case 0: {
                ((ReportingSuspendLambda) this.create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ReportingSuspendLambda) this.create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        long amount = this.amount;
        Object target = this.target;
        Object subject = this.subject;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Rethrows before any work is done if the incoming result is a failure.
                ResultKt.throwOnFailure(object);
                Function1 callback = (Function1) target;
                // Multiplies before dividing so truncation happens last: value 37 with amount 200
                // gives 3700 / 200 = 18.
                int percent = (int) (((BackoffState) subject).value * 100L / amount);
                callback.invoke(new Integer(percent));
                return unit;
            }
            default: {
                PlayerManager player = (PlayerManager) subject;
                ResultKt.throwOnFailure(object);
                CountProvider provider = (CountProvider) target;
                // The state update happens only when the provider is non-null and the player's
                // token store matches amount; otherwise the block just returns Unit.
                if (provider != null && player.tokenStore.matches(amount)) {
                    player.updateState(provider, false, StopReason.STOPPED);
                }
                return unit;
            }
        }
    }
}
