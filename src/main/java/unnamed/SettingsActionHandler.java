/*
 * Function-reference callback whose kind routes its argument: kind 1 launches a ViewModelTask
 * carrying the text in the scope ef0.D gives for the QueryViewModel receiver, and every other kind
 * hands a set to each observer held by a c54 receiver.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 0 (a library's focus-change reference) is in ClickableFocusChangeCopy, and kind 1 launches
 * a query task. Any other kind passes a set to every registered observer.
 */
public final class SettingsActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SettingsActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                String text = (String) obj;
                // The text is null-checked before launching, and launch returns without waiting,
                // so Unit comes back while the task may still be pending.
                text.getClass();
                QueryViewModel viewModel = (QueryViewModel) this.receiver;
                viewModel.getClass();
                BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(12, null, viewModel, text));
                return unit;
            }
            default: {
                Set set = (Set) obj;
                set.getClass();
                c54 registry = (c54) this.receiver;
                // Observer values are read through p71.l1 while the registry's lock d is held, and
                // observers are called only after it is released, so observer code never runs
                // under that lock.
                ReentrantLock lock = registry.d;
                lock.lock();
                Iterable observers;
                try {
                    observers = p71.l1((Iterable) registry.c.values());
                } finally {
                    lock.unlock();
                }
                for (nk5 observer : (Iterable<nk5>) observers) {
                    observer.a(set);
                }
                return unit;
            }
        }
    }
}
