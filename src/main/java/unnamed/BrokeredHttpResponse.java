package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * com.m3u.extension.api.security.BrokeredHttpResponse: the HTTP response the host broker hands back
 * (statusCode, headers, body, all required), serialized by BrokeredHttpResponseSerializer. Slot 1
 * of $childSerializers is the headers' map serializer (string names to string values).
 */
@kotlinx.serialization.Serializable
public final class BrokeredHttpResponse {
    /**
     * PUBLICATION mode lets threads that race on first use each build the map serializer, and one
     * result is kept; the null slots stand for statusCode and body.
     */
    public static final Lazy[] $childSerializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
            null
    };
    public final int statusCode;
    public final Map headers;
    public final String body;

    public BrokeredHttpResponse(int seen, int statusCode, String body, Map headers) {
        // Bits 1, 2 and 4 of seen mark statusCode, headers and body as decoded, so all three are
        // required. For example, seen 5 lacks the headers bit, so 5 & 7 gives 5, not 7, and the
        // gap is reported against the serializer's descriptor.
        if ((seen & 7) != 7) {
            SerializationErrors.throwMissingFields(seen, 7, BrokeredHttpResponseSerializer.INSTANCE.getDescriptor());
        }
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BrokeredHttpResponse)) {
            return other == this;
        }
        BrokeredHttpResponse that = (BrokeredHttpResponse) other;
        return statusCode == that.statusCode && headers.equals(that.headers) && body.equals(that.body);
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, in the same order with multiplier 31,
        // so equal responses hash alike.
        return (Integer.hashCode(statusCode) * 31 + headers.hashCode()) * 31 + body.hashCode();
    }

    @Override
    public String toString() {
        return "BrokeredHttpResponse(statusCode=" + statusCode + ", headers=" + headers + ", body=" + body + ")";
    }
}
