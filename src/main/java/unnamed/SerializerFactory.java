package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Makes the child serializers that the program's @Serializable classes create lazily (the
 * Lazy entries of their $childSerializers), one variant per field.
 */
public final class SerializerFactory implements Function0 {
    public final int variant;

    public SerializerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 5:
            case 6:
            case 7:
                // Playlist.pinnedCategories, hiddenCategories and epgUrls: List<String>.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // BrokerHttpExchange's url, headers and body (15, 16, 17) are not written yet.
                throw new IllegalStateException("No child serializer for variant " + this.variant);
        }
    }
}
