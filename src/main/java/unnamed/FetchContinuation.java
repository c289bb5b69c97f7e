/*
 * Holds the saved state of one suspended loadPlaylist call on HlsPlaylistLoader. The public fields
 * keep the values that call needs across suspension points, and invokeSuspend resumes the call
 * with them.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public long timestamp;
    public int index;
    public Object payload;
    public int state;
    public SessionEntry cache;
    public HttpClientHolder request;
    public Map headers;
    public String url;
    public PlaylistState playlistState;
    public String key;
    public final HlsPlaylistLoader this$0;

    public FetchContinuation(HlsPlaylistLoader hlsPlaylistLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = hlsPlaylistLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // Sets the sign bit of state, then passes null for every ordinary argument, so the resumed
        // call gets its inputs only through this continuation.
        state |= Integer.MIN_VALUE;
        return this.this$0.loadPlaylist(null, null, null, null, null, this);
    }
}
