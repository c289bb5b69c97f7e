/*
 * Holds one decoded plugin diagnostics report. The constructor takes a bitmask `seen` in which bit
 * i is set when element i was decoded, and field order follows element order. It rejects the
 * report through SerializationErrors when any required bit is clear, and it supplies
 * formatVersion's default when that element was absent. CHILD_SERIALIZERS gives per-element
 * serializers only for the six string-list elements.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * com.m3u.data.repository.plugin.PluginDiagnostics: one plugin's diagnostics report, serialized by
 * PluginDiagnosticsSerializer (25 elements; formatVersion is optional with default 3, all others
 * required). The list elements 12 to 17 are lists of strings.
 */
public final class PluginDiagnostics {
    /**
     * Indexed by element position: slots 12 to 17 hold list serializers, and every other slot
     * stays null.
     */
    public static final Lazy[] CHILD_SERIALIZERS = new Lazy[25];

    static {
        for (int i = 12; i <= 17; i++) {
            // PUBLICATION lets racing threads each build a serializer, but only the first value
            // built is kept.
            CHILD_SERIALIZERS[i] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        }
    }
    public final int formatVersion;
    public final long generatedAtEpochMillis;
    public final String hostApiVersion;
    public final String packageName;
    public final String serviceName;
    public final String certificateSha256;
    public final String extensionId;
    public final String extensionVersion;
    public final boolean trusted;
    public final boolean enabled;
    public final boolean signatureChanged;
    public final String state;
    /**
     * The six lists are kept as the references passed in, with no copy or null check.
     */
    public final List requestedCapabilities;
    public final List grantedCapabilities;
    public final List declaredNetworkOrigins;
    public final List approvedNetworkOrigins;
    public final List networkOriginSettingFields;
    public final List declaredHooks;
    public final int consecutiveFailures;
    public final int storedValueCount;
    public final int storedCredentialHandleCount;
    public final boolean inspectionAvailable;
    public final String backgroundSchedulingError;
    public final String contributionCleanupError;
    public final String contributionSchedulingError;

    /**
     * The serializer calls this with the presence mask first; every other argument is an element
     * value in descriptor order.
     */
    public PluginDiagnostics(int seen, int formatVersion, long generatedAtEpochMillis, String hostApiVersion, String packageName, String serviceName, String certificateSha256, String extensionId, String extensionVersion, boolean trusted, boolean enabled, boolean signatureChanged, String state, List requestedCapabilities, List grantedCapabilities, List declaredNetworkOrigins, List approvedNetworkOrigins, List networkOriginSettingFields, List declaredHooks, int consecutiveFailures, int storedValueCount, int storedCredentialHandleCount, boolean inspectionAvailable, String backgroundSchedulingError, String contributionCleanupError, String contributionSchedulingError) {
        // 33554430 is 2^25 minus 2, so bits 1 through 24 must all be set. Bit 0 may be clear. For
        // example, seen = 33554430 passes, but a mask lacking bit 5 (extensionId's element) throws
        // before any field is assigned.
        if ((seen & 33554430) != 33554430) {
            SerializationErrors.throwMissingFields(seen, 33554430, PluginDiagnosticsSerializer.INSTANCE.getDescriptor());
        }
        // When bit 0 is clear, the formatVersion argument is ignored, so the caller may pass any
        // filler. With seen = 33554431, the given value is kept.
        this.formatVersion = (seen & 1) == 0 ? 3 : formatVersion;
        this.generatedAtEpochMillis = generatedAtEpochMillis;
        this.hostApiVersion = hostApiVersion;
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.certificateSha256 = certificateSha256;
        this.extensionId = extensionId;
        this.extensionVersion = extensionVersion;
        this.trusted = trusted;
        this.enabled = enabled;
        this.signatureChanged = signatureChanged;
        this.state = state;
        this.requestedCapabilities = requestedCapabilities;
        this.grantedCapabilities = grantedCapabilities;
        this.declaredNetworkOrigins = declaredNetworkOrigins;
        this.approvedNetworkOrigins = approvedNetworkOrigins;
        this.networkOriginSettingFields = networkOriginSettingFields;
        this.declaredHooks = declaredHooks;
        this.consecutiveFailures = consecutiveFailures;
        this.storedValueCount = storedValueCount;
        this.storedCredentialHandleCount = storedCredentialHandleCount;
        this.inspectionAvailable = inspectionAvailable;
        this.backgroundSchedulingError = backgroundSchedulingError;
        this.contributionCleanupError = contributionCleanupError;
        this.contributionSchedulingError = contributionSchedulingError;
    }
}
