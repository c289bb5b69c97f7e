/*
 * Load task that reads one SourceSpec through a byte-counting wrapper and parses the stream into
 * result, which is set only when parsing returns.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class ExtractionLoadable implements LoadTask {
    public final SourceSpec dataSpec;
    public final CountingSource dataSource;
    public final ResponseParser parser;
    public final int type;
    /**
     * Taken from a shared counter when the task is created.
     */
    public final long loadTaskId = LoadEvents.idCounter.getAndIncrement();
    /**
     * Volatile, so a thread other than the loader sees the parsed value after load returns.
     */
    public volatile Object result;

    public ExtractionLoadable(UpstreamSource upstreamSource, SourceSpec sourceSpec, int i, ResponseParser responseParser) {
        this.dataSource = new CountingSource(upstreamSource);
        this.dataSpec = sourceSpec;
        this.type = i;
        this.parser = responseParser;
    }

    /**
     * No-op; a running load is not interrupted.
     */
    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws UnsupportedEncodingException, ProviderException, HttpResponse, AuthException {
        CountingSource countingSource = this.dataSource;
        // Reset so bytesRead counts only the reads made by this call.
        countingSource.bytesRead = 0L;
        SourceInputStream inputStream = new SourceInputStream(countingSource, this.dataSpec);
        try {
            inputStream.open();
            ResponseParser responseParser = this.parser;
            Uri uri = countingSource.upstream.getUri();
            uri.getClass();
            this.result = responseParser.parse(uri, inputStream);
        } finally {
            // Runs even when parsing throws, so the stream is closed on every exit.
            MathUtil.closeQuietly(inputStream);
        }
    }
}
