package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A merged lazy-serializer lambda: kind 4 gives the Map<String, String> serializer of
 * PlaybackSourceResolveResult's headers (its only given use). Other kinds are not in the first commit.
 */
public final class HeaderMapSerializer implements Function0 {
    public final int kind;

    public HeaderMapSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
        throw new NotInFirstCommit("HeaderMapSerializer(" + this.kind + ")");
    }
}
