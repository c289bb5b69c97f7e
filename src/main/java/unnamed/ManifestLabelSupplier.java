package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A merged lazy-serializer lambda; only variant 0 is named anywhere: PersistedDynamicSchemaRegistry's
 * manifestNetworkOriginLabels, a map from a manifest's network origin to its label (both strings).
 */
public final class ManifestLabelSupplier implements Function0 {
    private final int variant;

    public ManifestLabelSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("ManifestLabelSupplier variant " + this.variant + " has no body");
        }
    }
}
