package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A merged lazy-serializer lambda; only variant 29 is named anywhere: PersistedDynamicSchemaRegistry's
 * surfaces, a map from a surface name (the string SettingsSchemaRequest asks for) to that surface's
 * stored fields (a list of StableDynamicSchemaField).
 */
public final class SurfaceLambda implements Function0 {
    private final int variant;

    public SurfaceLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 29:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                        new ArrayListSerializer(StableDynamicSchemaFieldSerializer.INSTANCE));
            default:
                throw new IllegalArgumentException("SurfaceLambda variant " + this.variant + " has no body");
        }
    }
}
