/*
 * Turns a one-argument callback into one of three actions chosen by mode: mode 0 cancels the
 * target, mode 1 wraps the incoming Request with a newly issued id and the target function, and
 * any other mode resumes the target with Unit. The Throwable argument in modes 0 and 2 is cast but
 * otherwise not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements Function1 {
    public final int mode;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                ((Cancellable) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                Request it = (Request) obj;
                long nextId;
                // Reading and incrementing under IdGenerator.lock gives each concurrent caller a
                // distinct id; the pre-increment value is the one used.
                synchronized (IdGenerator.lock) {
                    nextId = IdGenerator.counter++;
                }
                return new IdentifiedRequest(nextId, it, (Function1) this.target);
            default:
                Throwable th2 = (Throwable) obj;
                Resumable resumable = (Resumable) this.target;
                Unit unit = Unit.INSTANCE;
                resumable.resumeWith(unit);
                return unit;
        }
    }
}
