package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Thin class for kotlinx-serialization's PluginExceptionsKt.throwMissingFieldException under the
 * name BrokerHttpExchange's deserializing constructor calls it by.
 */
public final class HashUtilTests {
    private HashUtilTests() {
    }

    public static void emptyGraph(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
