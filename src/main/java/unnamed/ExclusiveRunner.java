/*
 * Each instance holds an AtomicReference and an AsyncLock. runExclusive wraps the given block in
 * an ExclusiveBlock bound to that runner and runs it through EmptyArrays.runScoped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ExclusiveRunner {
    public final AtomicReference current = new AtomicReference<>(null);
    public final AsyncLock lock = new AsyncLock();

    public static Object runExclusive(ExclusiveRunner exclusiveRunner, Function1 function1, Continuation continuation) {
        exclusiveRunner.getClass();
        return EmptyArrays.runScoped(new ExclusiveBlock(exclusiveRunner, function1, null), continuation);
    }
}
