/*
 * Wraps another DataSource, passes every call through to it, and copies binary media bytes to the
 * active recording writer. open first opens the upstream source. It then uses the lowercased URI
 * path and the Content-Type response header to decide whether the response is binary, and keeps
 * that decision in isBinary. read returns the upstream count unchanged. When isBinary holds and
 * bytes arrived, read also writes those bytes to RecordingManager.activeRecordingWriter if one is
 * set. A write failure launches a task on RecordingManager.scope and does not fail the read.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ContentTypeSniffingSource implements DataSource {
    /**
     * Set by each open and read by every later read until the next open. If upstream open throws,
     * the value from the previous open stays.
     */
    public boolean isBinary;
    public final DataSource upstream;

    public ContentTypeSniffingSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource upstream = this.upstream;
        // The upstream source is opened before sniffing, so its response headers can be inspected
        // below. The returned length is passed back as is.
        long opened = upstream.open(dataSpec);
        String path = dataSpec.uri.getPath();
        String empty = "";
        // A URI with no path becomes the empty string. It then matches none of the excluded
        // suffixes, and the header alone decides.
        String pathOrEmpty = path == null ? "" : path;
        Map headers = upstream.getResponseHeaders();
        Locale locale = Locale.US;
        String lowerPath = pathOrEmpty.toLowerCase(locale);
        boolean binary = false;
        // Playlists and keys are never treated as binary media.
        if (!NumberParser.endsWith(lowerPath, ".m3u8", false) && !NumberParser.endsWith(lowerPath, ".m3u", false) && !NumberParser.endsWith(lowerPath, ".key", false)) {
            // Walks the header entries until a key equals content-type ignoring case, so
            // Content-Type and CONTENT-TYPE both match. If no key matches, found stays null.
            Iterator iterator = ((Iterable) headers.entrySet()).iterator();
            String contentType;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                contentType = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!NumberParser.textEquals((String) ((Map.Entry) found).getKey(), "content-type", true));
            Map.Entry entry = (Map.Entry) found;
            if (entry != null) {
                List values = (List) entry.getValue();
                if (values != null) {
                    // Only the first value of the header is used. An empty value list leaves
                    // contentType null.
                    contentType = (String) CollectionsKt.firstOrNull(values);
                }
            }
            // A missing header becomes the empty string. It contains none of the markers checked
            // below, so the response counts as binary.
            String ct = contentType != null ? contentType : empty;
            Locale locale1 = Locale.US;
            String lowerType = ct.toLowerCase(locale1);
            // Any type containing mpegurl, json or text/ is not binary. For example, video/MP2T
            // lowercases to video/mp2t and is binary, while application/vnd.apple.mpegurl and
            // text/plain are not.
            if (!StringsKt.contains(lowerType, "mpegurl", false) && !StringsKt.contains(lowerType, "json", false) && !StringsKt.contains(lowerType, "text/", false)) {
                binary = true;
            }
        }
        isBinary = binary;
        return opened;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // The count returned is always the upstream result; recording is only a side copy. End of
        // input, given as a negative count, and zero-byte reads are never recorded.
        int read = this.upstream.read(buffer, offset, readLength);
        if (isBinary && read > 0) {
            // The static writer is read again into a local and checked again, so the write uses
            // the same reference that passed the null check.
            if (RecordingManager.activeRecordingWriter != null) {
                FileSink writer = RecordingManager.activeRecordingWriter;
                if (writer != null) {
                    try {
                        // At offset 0 the buffer is passed as is with count read, which covers
                        // exactly the new bytes because they start at index 0. Otherwise the slice
                        // is copied out; for example, offset 100 and read 50 copy indexes 100 to
                        // 149.
                        if (offset == 0) {
                            writer.write(read, buffer);
                            return read;
                        }
                        writer.write(read, ArrayUtils.copyOfRange(buffer, offset, offset + read));
                        return read;
                    } catch (Exception e) {
                        // Any exception from the writer is swallowed here. A CoroutineTask built
                        // with 2 and 6 is launched on the recording scope, and the read still
                        // returns its count, so playback goes on.
                        BuildersKt.launch(RecordingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(2, 6, null));
                        return read;
                    }
                }
            }
        }
        return read;
    }
}
