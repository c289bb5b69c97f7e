/*
 * A two-argument suspend lambda whose body is picked by kind, with payload and extra as its two
 * inputs. Kind 18 runs a Function0 block between setting up and releasing an mo8 state tied to the
 * scope's context, and turns an interrupt into cancellation. Kind 19 rebuilds a SelectionMessage
 * so it keeps only the entries whose count is wanted. Kind 20 adds a lifecycle observer when the
 * lifecycle has reached INITIALIZED, and otherwise passes the scope's context to yu1.r.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The library coroutine bodies that R8 merged into {@link TaskLambda} (same kind numbers), moved
 * out of it: no file constructs these kinds. Stays out of the build (build/reasons/merged.tsv).
 * Kind 18: kotlinx.coroutines' runInterruptible body (runInterruptibleInExpectedContext over the
 * internal ThreadState, mo8). Kind 19: glance-appwidget's LayoutConfiguration save (the
 * LayoutProto builders: nextIndex, clearLayout, addLayout of the used layout ids). Kind 20:
 * androidx.lifecycle's LifecycleCoroutineScopeImpl.register body (adds the observer from
 * INITIALIZED on, else cancels the scope's job).
 */
public final class TaskLambdaLibraryParts extends SuspendLambda {
    /**
     * Chooses the branch in invokeSuspend; any value other than 18, 19 or 20 makes it return null
     * without touching payload or extra.
     */
    public final int kind;
    public final Object extra;
    /**
     * Cast per kind: a CoroutineScope for 18 and 20, a SelectionMessage for 19; extra is the
     * block, the Selection or the observer.
     */
    public Object payload;

    public TaskLambdaLibraryParts(int kind, Continuation continuation, Object payload, Object extra) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 18: {
                // Each branch rethrows first if the resumed value is a failed Result, so its body
                // runs only on a normal start.
                ResultKt.throwOnFailure(object);
                wn1 scopeContext = ((CoroutineScope) payload).getCoroutineContext();
                Function0 block = (Function0) extra;
                try {
                    // the block may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    mo8 state = new mo8();
                    state.z = yu1.N(yu1.M(scopeContext), state);
                    AtomicIntegerFieldUpdater updater = mo8.A;
                    int state1;
                    // Only a failed compareAndSet from state 0 repeats the loop; states 0, 2 and 3
                    // go on to run the block, and any other state ends in mo8.j.
                    while (true) {
                        state1 = updater.get(state);
                        switch (state1) {
                            case 0:
                                if (!updater.compareAndSet(state, state1, 0)) continue;
                                break;

                            case 2:
                            case 3:
                                break;

                            default: {
                                mo8.j(state1);
                                throw null;
                            }
                        }
                        try {
                            // The block's return value becomes the lambda's result, and state.i()
                            // runs whether the block returns or throws.
                            return block.invoke();
                        } finally {
                            state.i();
                        }
                    }
                } catch (InterruptedException ex) {
                    // An interrupt while the block runs reaches the caller as a
                    // CancellationException, with the InterruptedException kept as its cause.
                    throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                            .initCause(ex);
                }
            }

            case 19: {
                ResultKt.throwOnFailure(object);
                SelectionMessage message = (SelectionMessage) payload;
                xi3 builder = (xi3) message.b(5);
                if (!builder.c.equals(message)) {
                    builder.c();
                    xi3.d(builder.f, message);
                }
                Selection selection = (Selection) extra;
                xi3 builder4 = (MessageBuilder) builder;
                // The count is read before the entries are cleared, so the rebuilt message keeps
                // the count it had before.
                int count = ((SelectionMessage) builder4.f).count();
                builder4.c();
                SelectionMessage.setCount((SelectionMessage) builder4.f, count);
                builder4.c();
                SelectionMessage.clearEntries((SelectionMessage) builder4.f);
                // Keeps an entry only when its value is in wanted; for example, counts {a→1, b→4}
                // with wanted {4} leave a single entry b→4.
                for (Map.Entry entry : (Set<Map.Entry>) selection.counts.entrySet()) {
                    MessageKey key = (MessageKey) entry.getKey();
                    int value = ((Number) entry.getValue()).intValue();
                    if (selection.wanted.contains(Integer.valueOf(value))) {
                        xi3 entryBuilder = MessageEntry.newBuilder();
                        entryBuilder.c();
                        MessageEntry.setKey((MessageEntry) entryBuilder.f, key);
                        entryBuilder.c();
                        MessageEntry.setValue((MessageEntry) entryBuilder.f, value);
                        builder4.c();
                        SelectionMessage.addEntry((SelectionMessage) builder4.f, (MessageEntry) entryBuilder.a());
                    }
                }
                return builder4.a();
            }

            case 20: {
                ResultKt.throwOnFailure(object);
                CoroutineScope scope = (CoroutineScope) payload;
                yj4 observer = (yj4) extra;
                j35 lifecycle = observer.c;
                // Compares states by enum order, so INITIALIZED and every later state add the
                // observer.
                if (lifecycle.d().compareTo(xj4.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                } else {
                    yu1.r(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }

            default:
                return null;
        }
    }
}
