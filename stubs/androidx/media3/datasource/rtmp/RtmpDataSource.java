/*
 * STAND-IN, not the library: media3-datasource-rtmp is not served by any registry this build can
 * reach (its copy in the tree, unnamed/RtmpDataSource.java, calls the rtmp client by its shrunk
 * member names). This small replacement reads an rtmp:// stream through the served
 * io.antmedia:rtmp-client with its public API (open, read, close); only the members the player
 * calls are here.
 */
package androidx.media3.datasource.rtmp;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import io.antmedia.rtmp_client.RtmpClient;
import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {
    /** Makes RTMP data sources. */
    public static final class Factory implements DataSource.Factory {
        @Override
        public RtmpDataSource createDataSource() {
            return new RtmpDataSource();
        }
    }

    @Nullable private RtmpClient client;
    @Nullable private Uri uri;

    public RtmpDataSource() {
        super(/* isNetwork= */ true);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        RtmpClient rtmp = new RtmpClient();
        rtmp.open(dataSpec.uri.toString(), false);
        client = rtmp;
        uri = dataSpec.uri;
        transferStarted(dataSpec);
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = client.read(buffer, offset, length);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (uri != null) {
            uri = null;
            transferEnded();
        }
        if (client != null) {
            client.close();
            client = null;
        }
    }
}
