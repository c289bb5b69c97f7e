package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Library helpers that the release build merged under this name. */
public final class ElevatedModifier {
    private ElevatedModifier() {
    }

    /** kotlinx.serialization's throwMissingFieldException: names the required fields not seen. */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The same call under the name the backup records' constructors use. */
    public static void reportMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingField(seen, goldenMask, descriptor);
    }

    /** The same call under the name PersistedDynamicSchemaRegistry and SubscriptionContentRefreshRequest use. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }
}
