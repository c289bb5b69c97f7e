package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Variant 0 of HiddenChannelsCoroutine (its create, invoke and invokeSuspend cases): a second copy of
// glance 1.1.1's SessionWorker$doWork$2$2$session$1, which glance builds itself. It reads two
// private members of glance: SessionWorker.key (R8's field k) and SessionManagerImpl$scope$1.sessions.
// Nothing in the tree constructs HiddenChannelsCoroutine with variant 0.
public final class GlanceSessionLambdaCopy {
    public Object target;
    public Object captured;

    public final Object create(Object value, Continuation continuation) {
        Object captured = this.captured;
        switch (0) {
            case 0:
                HiddenChannelsCoroutine sessionCoroutine = new HiddenChannelsCoroutine((SessionWorker) captured, continuation, 0);
                sessionCoroutine.target = value;
                return sessionCoroutine;
        }
        return null;
    }

    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (0) {
            case 0:
                return ((HiddenChannelsCoroutine) create((SessionRegistry) value, (Continuation) continuation)).invokeSuspend(unit);
        }
        return null;
    }

    public final Object invokeSuspend(Object result) {
        Object captured = this.captured;
        switch (0) {
            case 0:
                // Rethrows if the resumed result is a failure.
                ResultKt.throwOnFailure(result);
                return (SessionHandle) ((SessionRegistry) this.target).sessions.get(((SessionWorker) captured).k);
        }
        return null;
    }
}
