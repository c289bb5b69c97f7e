/*
 * Serializable model of a resolved playback source: a URL, request headers, an optional media
 * source id and an optional session. Both constructors enforce the same limits, failing through
 * Failures.fail: the URL must be non-blank and at most 8192 bytes, and the id must be null or
 * non-blank and at most 512 bytes. The int-mask constructor also fills in defaults for absent
 * fields. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class PlaybackSourceResolveResult implements DataModel {
    /**
     * Per-field serializers by field position; only headers, at index 1, has one, created lazily
     * in PUBLICATION mode, so racing threads may each build it but only one value is kept.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion();
    public final String url;
    public final Map headers;
    public final String mediaSourceId;
    public final ProviderPlaybackSession session;

    static {
        HeaderMapSerializer headerMapSerializer = new HeaderMapSerializer(4);
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, headerMapSerializer), null, null};
    }

    /**
     * seen has one bit per field present in the input: 1 url, 2 headers, 4 mediaSourceId, 8
     * session. Without bit 1 construction fails; e.g. seen 5 keeps url and id and gives empty
     * headers and a null session.
     */
    public PlaybackSourceResolveResult(int seen, String url, Map headers, String mediaSourceId, ProviderPlaybackSession session) {
        if (1 != (seen & 1)) {
            Hosts.throwMissingFieldException(seen, 1, PlaybackSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.headers = (seen & 2) == 0 ? MapsKt.emptyMap() : headers;
        if ((seen & 4) == 0) {
            this.mediaSourceId = null;
        } else {
            this.mediaSourceId = mediaSourceId;
        }
        if ((seen & 8) == 0) {
            this.session = null;
        } else {
            this.session = session;
        }
        // Size is measured on the byte array from NumberParser.toByteArray, not on the character
        // count.
        if (StringsKt.isBlank(url) || NumberParser.toByteArray(url).length > 8192) {
            Failures.fail("Playback URL is blank or too large");
            throw null;
        }
        String resolvedId = this.mediaSourceId;
        if (resolvedId != null && (StringsKt.isBlank(resolvedId) || NumberParser.toByteArray(this.mediaSourceId).length > 512)) {
            Failures.fail("Resolved media source id is blank or too large");
            throw null;
        }
    }

    /**
     * Takes headers as given, with no default, then applies the same checks.
     */
    public PlaybackSourceResolveResult(String url, LinkedHashMap headers, String mediaSourceId, ProviderPlaybackSession session) {
        this.url = url;
        this.headers = headers;
        this.mediaSourceId = mediaSourceId;
        this.session = session;
        if (StringsKt.isBlank(url) || NumberParser.toByteArray(url).length > 8192) {
            Failures.fail("Playback URL is blank or too large");
            throw null;
        }
        if (mediaSourceId != null && (StringsKt.isBlank(mediaSourceId) || NumberParser.toByteArray(mediaSourceId).length > 512)) {
            Failures.fail("Resolved media source id is blank or too large");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSourceResolveResult)) {
            return false;
        }
        PlaybackSourceResolveResult response = (PlaybackSourceResolveResult) obj;
        if (!Intrinsics.areEqual(this.url, response.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, response.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSourceId, response.mediaSourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, response.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with a factor of 31; a null id or session counts as 0.
        int combined = HashUtil.combine(this.url.hashCode() * 31, 31, this.headers);
        String str = this.mediaSourceId;
        int result = (combined + (str == null ? 0 : str.hashCode())) * 31;
        ProviderPlaybackSession playbackSession = this.session;
        return result + (playbackSession == null ? 0 : playbackSession.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaybackSourceResolveResult(url=" + this.url + ", headers=" + this.headers + ", mediaSourceId=" + this.mediaSourceId + ", session=" + this.session + ")";
    }

    /** The model's companion (no given code calls a member of it). */
    public static final class Companion {
    }
}
