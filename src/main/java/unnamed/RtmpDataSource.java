/*
 * Serves a media stream through RtmpClient. open creates a client, gives it the spec's URI and
 * reports that the transfer started. read fills the caller's buffer from the client and counts
 * each result except the end marker. close reports the end and drops the client.
 */
package unnamed;

import android.net.Uri;

import io.antmedia.rtmp_client.RtmpClient;

public final class RtmpDataSource extends o30 {
    public static final int DEFAULT_FLAGS = 0;
    public RtmpClient client;
    public Uri uri;

    static {
        // Registers this module with the media library.
        ry4.a("media3.datasource.rtmp");
    }

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long open(ms1 dataSpec) throws i71 {
        cleanupBeforeOpen();
        client = new RtmpClient();
        client.a = 0L;

        client.b(dataSpec.uri.toString());
        // Set only after the client call returns, so if that call throws, close skips
        // onTransferEnded.
        uri = dataSpec.uri;
        onTransferStarted(dataSpec);

        // The length of the stream is unknown.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws i71 {
        int bytesRead;
        bytesRead = client.c(buffer, offset, length);
        // -1 marks the end of the stream.
        if (bytesRead == -1)
            return -1;

        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (uri != null) {
            uri = null;
            onTransferEnded();
        }
        if (client != null) {
            client.a();
            client = null;
        }
    }
}
