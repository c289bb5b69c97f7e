package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The constructor fixes the kind: 0 builds element descriptors, 1 launches a block, 2 sends a
 * stream reset.
 */
public final class DeferredTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int count;

    public DeferredTask(int count, CoroutineScope scope, TaskBlock block) {
        this.kind = 1;
        this.first = scope;
        this.second = block;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        int count = this.count;
        Object first = this.first;

        switch (kind) {
            case 0: {
                // count must not exceed the number of element names, or the lookup fails.
                String prefix = (String) first;
                EnumDescriptor descriptor = (EnumDescriptor) second;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];

                for (int i = 0; i < count; i++) {
                    // Each element is named prefix, dot, element name; prefix "Color" with element
                    // "Red" gives "Color.Red".
                    descriptors[i] = ElevatedModifier.buildDescriptor(
                        prefix + "." + descriptor.elementNames[i],
                        DescriptorKinds.ELEMENT,
                        new SerialDescriptor[0]
                    );
                }
                return descriptors;
            }

            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                TaskBlock block = (TaskBlock) second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchedTask(block, count, null, 0));
                return unit;
            }

            default: {
                StreamConnection connection = (StreamConnection) first;
                ErrorCode errorCode = (ErrorCode) second;
                try {
                    // Here count holds the stream id.
                    connection.writer.writeReset(count, errorCode);
                } catch (IOException e) {
                    ErrorCode protoError = ErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(protoError, protoError, e);
                }
                return unit;
            }
        }
    }

    public DeferredTask(int count, String prefix, EnumDescriptor descriptor) {
        this.kind = 0;
        this.count = count;
        this.first = prefix;
        this.second = descriptor;
    }

    public DeferredTask(StreamConnection connection, int streamId, ErrorCode errorCode) {
        this.kind = 2;
        this.first = connection;
        this.count = streamId;
        this.second = errorCode;
    }
}
