package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A hook an extension declares in its manifest: the hook id, the hook's schema version (1 when
 * absent) and the capabilities it requires (none when absent).
 */
@kotlinx.serialization.Serializable
public final class ExtensionHookDeclaration {
    // Only slot 2 (requiredCapabilities, a set of capability strings) needs a built serializer.
    public static final Lazy[] lazySerializers = {null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE))};

    public final String hook;
    public final int schemaVersion;
    public final Set requiredCapabilities;

    // Decoding constructor: bit 1 (hook) is required; bits 2 and 4 fall back to the defaults.
    public ExtensionHookDeclaration(int seen, String hook, int schemaVersion, Set requiredCapabilities) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ExtensionHookDeclarationSerializer.INSTANCE.getDescriptor());
        }
        this.hook = hook;
        this.schemaVersion = (seen & 2) == 0 ? 1 : schemaVersion;
        this.requiredCapabilities = (seen & 4) == 0 ? SetsKt.emptySet() : requiredCapabilities;
    }
}
