/*
 * Holds one media source's six optional values and keeps only those whose presence bit is set in
 * the first constructor argument. equals, hashCode and toString use exactly these six fields, so
 * instances built from equal values compare and hash alike.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * com.m3u.data.extension.emby.MediaSourceResponse: one media source of an Emby playback-info reply
 * (Id, Path, DirectStreamUrl, TranscodingUrl, LiveStreamId, RequiredHttpHeaders), every element
 * optional and null by default. Serialized by MediaSourceResponseSerializer; slot 5 of
 * CHILD_SERIALIZERS is the headers' map serializer (string names to string values).
 */
@kotlinx.serialization.Serializable
public final class MediaSourceResponse {
    /**
     * The slots follow the constructor's field order, so index 5 pairs with requiredHttpHeaders.
     * With PUBLICATION mode, racing threads may each build the map serializer, but only the first
     * finished value is kept.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {
            null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))
    };
    public final String id;
    public final String path;
    public final String directStreamUrl;
    public final String transcodingUrl;
    public final String liveStreamId;
    public final Map requiredHttpHeaders;

    /**
     * Bit n of seen keeps the n-th value, and a clear bit stores null even when a value is passed.
     * For example, seen 5 (binary 101) keeps id and directStreamUrl and drops the other four
     * values.
     */
    public MediaSourceResponse(int seen, String id, String path, String directStreamUrl, String transcodingUrl, String liveStreamId, Map requiredHttpHeaders) {
        this.id = (seen & 1) == 0 ? null : id;
        this.path = (seen & 2) == 0 ? null : path;
        this.directStreamUrl = (seen & 4) == 0 ? null : directStreamUrl;
        this.transcodingUrl = (seen & 8) == 0 ? null : transcodingUrl;
        this.liveStreamId = (seen & 16) == 0 ? null : liveStreamId;
        this.requiredHttpHeaders = (seen & 32) == 0 ? null : requiredHttpHeaders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaSourceResponse)) {
            // This branch is reached only when other is null or of another type, so the comparison
            // returns false.
            return other == this;
        }
        MediaSourceResponse that = (MediaSourceResponse) other;
        return Objects.equals(id, that.id) && Objects.equals(path, that.path) && Objects.equals(directStreamUrl, that.directStreamUrl)
                && Objects.equals(transcodingUrl, that.transcodingUrl) && Objects.equals(liveStreamId, that.liveStreamId)
                && Objects.equals(requiredHttpHeaders, that.requiredHttpHeaders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, path, directStreamUrl, transcodingUrl, liveStreamId, requiredHttpHeaders);
    }

    @Override
    public String toString() {
        return "MediaSourceResponse(id=" + id + ", path=" + path + ", directStreamUrl=" + directStreamUrl + ", transcodingUrl=" + transcodingUrl
                + ", liveStreamId=" + liveStreamId + ", requiredHttpHeaders=" + requiredHttpHeaders + ")";
    }
}
