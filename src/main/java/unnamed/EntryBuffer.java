/*
 * Queues operations with their int and object arguments in three parallel growable arrays, then
 * replays them in order against a node applier and clears itself. add appends one operation and
 * reserves room for its declared argument counts. drain walks a BufferCursor that advances the op,
 * int and object indices together, so each operation's intArgs and objectArgs must match the slots
 * it uses.
 */
package unnamed;

import java.util.Arrays;

public final class EntryBuffer extends BufferBase {
    /**
     * Count of int slots in use in intData.
     */
    public int primaryLength;
    public BufferedOp[] entries = new BufferedOp[16];
    /**
     * Count of object slots in use in objects.
     */
    public int secondaryLength;
    /**
     * Count of queued operations in entries.
     */
    public int size;
    public Object[] objects = new Object[16];
    public int[] intData = new int[16];

    public final void reset() {
        this.size = 0;
        this.primaryLength = 0;
        // Only the used object slots are nulled so their references can be collected; int slots
        // hold no references and are left as they are.
        Arrays.fill(this.objects, 0, this.secondaryLength, (Object) null);
        this.secondaryLength = 0;
    }

    public final void drain(NodeApplier destination, SlotEditor recordElementStrategy, RememberTracker serializationContext, ErrorContext errorContext) {
        if (this.size != 0) {
            BufferCursor cursor = new BufferCursor(this);
            EntryBuffer buffer = (EntryBuffer) cursor.buffer;
            while (true) {
                BufferedOp op = buffer.entries[cursor.opIndex];
                OpTrace trace = op.traceOf(cursor);
                try {
                    // If an operation throws, its trace is attached when an error context exists
                    // and the error is rethrown; reset is then skipped, so the queued contents
                    // stay in the buffer.
                    op.execute(cursor, destination, recordElementStrategy, serializationContext, errorContext);
                } catch (Throwable e) {
                    if (errorContext != null) {
                        ErrorTraces.attach(new SwitchedTaskLambda(17, trace, recordElementStrategy, errorContext), e);
                    }
                    throw e;
                }
                int opIndex = cursor.opIndex;
                int count = buffer.size;
                // Stops when the cursor already points at or past the last recorded operation.
                if (opIndex >= count) {
                    break;
                }
                // step the cursor past the arguments of the finished operation
                BufferedOp finished = buffer.entries[opIndex];
                cursor.intIndex += finished.intArgs;
                cursor.objectIndex += finished.objectArgs;
                opIndex++;
                cursor.opIndex = opIndex;
                if (opIndex >= count) {
                    break;
                }
            }
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(BufferedOp op) {
        int count = this.size;
        BufferedOp[] ops = this.entries;
        // arrays grow by at most 1024 slots at a time
        if (count == ops.length) {
            int length = ops.length;
            // Example: a full 16-slot array grows to 32, and a full 2048-slot array grows by 1024
            // to 3072.
            BufferedOp[] grownOps = new BufferedOp[(length > 1024 ? 1024 : length) + length];
            System.arraycopy(ops, 0, grownOps, 0, length);
            this.entries = grownOps;
        }
        int ints = this.primaryLength;
        int intArgs = op.intArgs;
        int objectArgs = op.objectArgs;
        int requiredInts = ints + intArgs;
        int[] intArray = this.intData;
        int intCapacity = intArray.length;
        if (requiredInts > intCapacity) {
            int grownInts = (intCapacity > 1024 ? 1024 : intCapacity) + intCapacity;
            // If one operation needs more ints than the growth step gives, the array is sized to
            // exactly what is required: with 10 of 16 used and 30 more needed, the step gives 32
            // but the new size is 40.
            if (grownInts >= requiredInts) {
                requiredInts = grownInts;
            }
            int[] newInts = new int[requiredInts];
            ArrayUtils.copyRange(intArray, 0, newInts, 0, intCapacity);
            this.intData = newInts;
        }
        int requiredObjects = this.secondaryLength + objectArgs;
        Object[] objectArray = this.objects;
        int objectCapacity = objectArray.length;
        if (requiredObjects > objectCapacity) {
            int grownObjects = (objectCapacity > 1024 ? 1024 : objectCapacity) + objectCapacity;
            Object[] newObjects = new Object[grownObjects >= requiredObjects ? grownObjects : requiredObjects];
            System.arraycopy(objectArray, 0, newObjects, 0, objectCapacity);
            this.objects = newObjects;
        }
        BufferedOp[] currentOps = this.entries;
        // The op is stored only after all three arrays have room for it.
        int index = this.size;
        this.size = index + 1;
        currentOps[index] = op;
        this.primaryLength += op.intArgs;
        this.secondaryLength += objectArgs;
    }
}
