/*
 * Coroutine body that runs once and never suspends. When its guard on the current selection holds,
 * it hands each item of itemsState to store.b().c and then removes entries from the weights table
 * by editing its control bytes in place. The six captured objects are shared by every copy that
 * create makes. invoke builds a copy and runs the body directly, so all the work finishes before
 * invoke returns.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheEvictionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final pv8 selection;
    public final mc5 source;
    public final mb5 expected;
    public final y85 weights;
    public final t38 itemsState;
    public final dd1 store;

    public CacheEvictionContinuation(pv8 selection, mc5 source, mb5 expected, y85 weights, t38 itemsState, dd1 store, Continuation continuation) {
        super(2, continuation);
        this.selection = selection;
        this.source = source;
        this.expected = expected;
        this.weights = weights;
        this.itemsState = itemsState;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        t38 itemsState = this.itemsState;
        dd1 store = this.store;
        // obj is ignored, so every instance created here works on the same six captured objects as
        // this one.
        return new CacheEvictionContinuation(this.selection, this.source, this.expected, this.weights, itemsState, store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so the cast to CoroutineScope only checks the type of the first
        // argument.
        CacheEvictionContinuation continuation = (CacheEvictionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so invokeSuspend runs to the end here and invoke
        // returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        pv8 selection = this.selection;
        Object current = selection.a.e();
        cw5 selected = selection.d;
        // Work happens only when l44.w accepts the current value against the selected one, and
        // either source.b.f.h() is null or l44.w also accepts the selected value against expected.
        if (l44.w(current, selected.getValue()) && (!(((mb5) this.source.b.f.h()) != null) || l44.w(selected.getValue(), this.expected))) {
            // Every item of the list, in list order, is passed to store.b().c before the weights
            // table is trimmed.
            for (mb5 item : (List<mb5>) this.itemsState.getValue()) {
                this.store.b().c(item);
            }
            // Drops every map entry whose key differs from the selected item's key.
            y85 weights = this.weights;
            long[] metadata = weights.a;
            // Scanning stops at the second-to-last metadata word; a metadata array of length 1
            // makes this -1, and then the whole scan is skipped.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    long word = metadata[index];
                    // A group of eight control bytes is opened only when this mask test shows it
                    // may hold a full slot; otherwise the loop moves straight to the next word.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // slotCount is 8 for every group but the last, which scans 7: with
                        // lastIndex 3, index 1 gives ~(-2) = 1 and 1 >>> 31 = 0, so 8, while index
                        // 3 gives ~0 = -1 and -1 >>> 31 = 1, so 7.
                        int slotCount = 8 - (~(index - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte under 128 marks a full slot, and word shifts right by 8
                            // after each slot to bring the next slot's byte to the bottom.
                            if ((255 & word) < 128) {
                                int position = (index << 3) + slot;
                                Object key = weights.b[position];
                                float value = weights.c[position];
                                if (!l44.w((String) key, ((mb5) selected.getValue()).z)) {
                                    weights.e--;
                                    long[] entries = weights.a;
                                    int capacity = weights.d;
                                    int group = position >> 3;
                                    int shift = (position & 7) << 3;
                                    // Writes 254 into this slot's control byte and decrements the
                                    // size; for position 10 that is group 1 with shift 16, so bits
                                    // 16 to 23 of word 1 are replaced.
                                    long updated = (entries[group] & (~(255L << shift))) | (254L << shift);
                                    entries[group] = updated;
                                    // The same control word is also written at the index derived
                                    // from position and capacity, so both copies of the control
                                    // byte stay equal; the float value is left in place and only
                                    // the key is cleared.
                                    entries[(((position - 7) & capacity) + (capacity & 7)) >> 3] = updated;
                                    weights.b[position] = null;
                                }
                            }
                            word >>= 8;
                        }
                        // A group scanned with fewer than 8 slots is the last one, so the scan
                        // ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
