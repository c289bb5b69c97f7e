/*
 * Handles a Boolean change for the node held in receiver. True only calls node.I1(). False, when
 * node.K is non-null, launches one coroutine in node.l1() for each filled slot of the table
 * node.Y, and one more for node.a0 if it is set. Then, whatever K holds, it empties the table,
 * sets a0 to null and calls node.J1(). It returns Unit.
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

// Kind 0 of SettingsActionHandler: a function reference to compose-foundation 1.9's private AbstractClickableNode.onFocusChange, inlined over its private fields currentKeyPressInteractions, hoverInteraction and interactionSource. R8 merged it; nothing in the tree constructs SettingsActionHandler. Locals: obj = the argument, this.receiver = the node.
public final class ClickableFocusChangeCopy {
    public Object receiver;

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (0) {
            case 0: {
                boolean active = (Boolean) obj;
                i0 node = (i0) this.receiver;
                u85 entries = node.Y;
                if (active) {
                    node.I1();
                } else {
                    if (node.K != null) {
                        Object[] values = entries.c;
                        long[] metadata = entries.a;
                        // Each group is one metadata word, and lastGroup is the last group
                        // scanned: a metadata array of 3 words gives lastGroup 1, and an array
                        // shorter than 2 skips the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group but the last scans 8 slots, and the last scans
                                    // 7: with lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, so 8,
                                    // and group 1 gives ~0 >>> 31 = 1, so 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            // Slot s of group g is values[g * 8 + s], so group 1
                                            // slot 2 is values[10].
                                            fk6 entry = (fk6) values[(group << 3) + slot];
                                            BuildersKt.launch(node.l1(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new g0(node, entry, null, 0));
                                        }
                                        // Shifting brings the next slot's byte into the low eight
                                        // bits tested above.
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the loop after it; the check below ends it when that group's
                                    // word fails the test.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        fk6 current = node.a0;
                        if (current != null) {
                            BuildersKt.launch(node.l1(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new g0(node, current, null, 1));
                        }
                    }
                    // This runs on every false input, even when K is null, and only after the scan
                    // has read the table.
                    entries.a();
                    node.a0 = null;
                    node.J1();
                }
                return unit;
            }
        }
        return null;
    }
}
