/*
 * One object stands for two unrelated deferred tasks, and the constructor used sets kind to pick
 * between them. The fields first, second and count hold each kind's inputs under shared names, so
 * what they mean depends on kind. invoke reads them into locals and switches on kind. Kind 0
 * returns an array of element descriptors. Any other kind writes a stream reset and returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Kinds 0 and 2 of DeferredTask, library lambdas that R8 merged into it: kind 0 is
// kotlinx-serialization's private lambda EnumDescriptor.elementDescriptors_delegate$lambda$0 (reads
// PluginGeneratedSerialDescriptor's private names array); kind 2 is okhttp's
// Http2Connection.writeSynResetLater task, whose failure path is the internal (mangled)
// Http2Connection.close$okhttp / failConnection. No program file constructs them.
public final class DeferredTaskLibraryKinds {
    /**
     * Set only by the constructors: 0 for the descriptor task, 2 for the reset task.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int count;

    /**
     * For kind 0, count must not exceed descriptor.elementNames' length, or the loop in invoke
     * throws ArrayIndexOutOfBoundsException.
     */
    public DeferredTaskLibraryKinds(int count, String prefix, EnumDescriptor descriptor) {
        this.kind = 0;
        this.count = count;
        this.first = prefix;
        this.second = descriptor;
    }

    /**
     * For kind 2, count holds the stream id, not a count.
     */
    public DeferredTaskLibraryKinds(StreamConnection connection, int streamId, ErrorCode errorCode) {
        this.kind = 2;
        this.first = connection;
        this.count = streamId;
        this.second = errorCode;
    }

    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        int count = this.count;
        Object first = this.first;

        switch (kind) {
            case 0: {
                String prefix = (String) first;
                EnumDescriptor descriptor = (EnumDescriptor) second;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];

                // Each descriptor's name is the prefix, a dot and the element name. With prefix
                // "Color" and names RED and GREEN, this gives "Color.RED" and "Color.GREEN", each
                // of kind ELEMENT with no children.
                for (int i = 0; i < count; i++) {
                    descriptors[i] = ElevatedModifier.buildDescriptor(
                        prefix + "." + descriptor.elementNames[i],
                        DescriptorKinds.ELEMENT,
                        new SerialDescriptor[0]
                    );
                }
                return descriptors;
            }

            // Any kind other than 0 takes this branch, not only 2.
            default: {
                StreamConnection connection = (StreamConnection) first;
                ErrorCode errorCode = (ErrorCode) second;
                // An IOException from the writer is not rethrown. The connection is failed with
                // PROTOCOL_ERROR as both codes, with the exception as cause, and Unit is still
                // returned.
                try {
                    connection.writer.writeReset(count, errorCode);
                } catch (IOException e) {
                    ErrorCode protoError = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(protoError, protoError, e);
                }
                return unit;
            }
        }
    }
}
