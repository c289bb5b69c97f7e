/*
 * An IOException that describes a failed load by recording the DataSpec, the URI, the response
 * headers and the number of bytes transferred, and wraps the underlying cause.
 */
package unnamed;
import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ResourceLoadException extends IOException {
    public final DataSpec dataSpec;

    public final Uri uri;
    public final Map responseHeaders;

    public final long bytesTransferred;

    public ResourceLoadException(DataSpec dataSpec, Uri uri, Map responseHeaders, long bytesTransferred, Exception cause) {
        // cause becomes the value returned by getCause.
        super(cause);
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.bytesTransferred = bytesTransferred;
    }
}
