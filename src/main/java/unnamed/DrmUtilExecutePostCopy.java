/*
 * Sends a request body to a URL through an HTTP data source and returns the whole response,
 * sending the request again to the Location address when the server answers 307 or 308. Each
 * attempt reads through a fresh DataSourceReader over one shared SourceWrapper, whose uri,
 * response headers and byte count feed both the success record and the ResourceLoadException
 * raised on failure. Two predicates recognise, on API level 34 only, a NoSuchMethodError thrown
 * while constructing the platform's NotProvisionedException or ResourceBusyException.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.Map;

// Copy of media3-exoplayer's DrmUtil.executePost (1.8.0), which R8 merged into PlayerUtils, with
// DataSpec.Builder.build() and StatsDataSource's getters inlined, and its Api34 checks
// isFailureToConstructNotProvisionedException / isFailureToConstructResourceBusyException.
// No program file calls them.
public abstract class DrmUtilExecutePostCopy {
    // Posts the body and follows up to five 307/308 redirects via the Location header.
    public static PayloadHolder fetchFollowingRedirects(HttpDataSourceFactory dataSource, String url, byte[] body, Map headers) throws ResourceLoadException {
        SourceWrapper sourceWrapper = new SourceWrapper(dataSource);
        Map emptyMap = Collections.EMPTY_MAP;
        Uri parse = Uri.parse(url);
        Checks.checkNotNull(parse, "The uri must be set.");
        // The first spec carries the caller's body and headers at position 0 with length -1; every
        // redirected spec is derived from it, so body and headers are sent again on each hop.
        DataSpec dataSpec = new DataSpec(parse, 2, body, headers, 0L, -1L, null, 1);
        int redirectCount = 0;
        DataSpec currentSpec = dataSpec;
        try {
            while (true) {
                DataSourceReader dataSourceReader = new DataSourceReader(sourceWrapper, currentSpec);
                try {
                    byte[] readFully = StreamUtils.readFully(dataSourceReader);
                    // The load record names the first spec even after redirects, while the uri and
                    // headers come from the wrapper, so they describe the last request actually
                    // read.
                    LoadEventInfo loadEventInfo = new LoadEventInfo(dataSpec, sourceWrapper.uri, sourceWrapper.lastResponseHeaders, SystemClock.elapsedRealtime(), 0L, readFully.length);
                    ResponseBytes responseBytes = new ResponseBytes(readFully);
                    responseBytes.loadEventInfo = loadEventInfo;
                    return new PayloadHolder(responseBytes);
                } catch (ResponseCodeException e) {
                    int responseCode = e.responseCode;
                    String location = null;
                    // Only these two codes are followed, and only while fewer than five redirects
                    // have been taken; on a sixth 307, redirectCount is already 5 and location
                    // stays null.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map responseHeaders = e.headers;
                        if (responseHeaders != null) {
                            List list = (List) responseHeaders.get("Location");
                            if (list != null && !list.isEmpty()) {
                                location = (String) list.get(0);
                            }
                        }
                    }
                    // A null location covers a non-redirect code, an exhausted redirect count and
                    // a missing or empty Location list; all rethrow to the outer handler.
                    if (location == null) {
                        throw e;
                    }
                    redirectCount++;
                    DataSpecBuilder builder = currentSpec.buildUpon();
                    Uri redirectUri = Uri.parse(location);
                    builder.uri = redirectUri;
                    Checks.checkNotNull(redirectUri, "The uri must be set.");
                    // Only the uri changes between hops; method, body, headers, position, length,
                    // key and flags come over from the previous spec.
                    currentSpec = new DataSpec((Uri) builder.uri, builder.httpMethod, (byte[]) builder.httpBody, (Map) builder.httpRequestHeaders, builder.position, builder.length, (String) builder.key, builder.flags);
                } finally {
                    // Runs after a successful read as well as before the next redirect attempt, so
                    // each hop's reader is closed before the next opens.
                    IoUtils.closeQuietly(dataSourceReader);
                }
            }
        } catch (Exception e2) {
            // Every failure, including a rethrown response-code error, is wrapped with the first
            // spec and the wrapper's latest uri, headers and byte count.
            throw new ResourceLoadException(dataSpec, sourceWrapper.uri, sourceWrapper.source.getResponseHeaders(), sourceWrapper.bytesRead, e2);
        }
    }

    /**
     * True only when the SDK level is exactly 34 and the error message names the
     * NotProvisionedException constructor; a null message gives false.
     */
    public static boolean isNotProvisionedError(Throwable th) {
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Same test as above, matched against the ResourceBusyException constructor.
     */
    public static boolean isResourceBusyError(Throwable th) {
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }
}
