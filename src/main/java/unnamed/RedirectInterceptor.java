/*
 * OkHttp interceptor that follows redirects itself. Each request passes through
 * RequestUtils.rewrite with the stored url and headers before it is sent. A redirect with a
 * resolvable Location becomes the next request, for at most six attempts in total.
 */
package unnamed;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RedirectInterceptor implements Interceptor {
    public final HttpUrl url;
    public final Map headers;

    public RedirectInterceptor(HttpUrl providerUrl, Map map) {
        this.url = providerUrl;
        this.headers = map;
    }

    @Override // unnamed.Interceptor
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {
        Request apiCallRewrite = RequestUtils.rewrite(interceptorChain.request(), this.url, this.headers, false);
        // Attempts 0 to 5. If the sixth response is also a followable redirect, an error is
        // reported instead of following again.
        for (int i = 0; i < 6; i++) {
            Response response = interceptorChain.proceed(apiCallRewrite);
            // Non-redirects, redirects without a Location, and Locations that do not resolve are
            // returned as they are, still open for the caller.
            if (!response.isRedirect()) {
                return response;
            }
            String header = response.header("Location");
            if (header == null) {
                return response;
            }
            // Resolving against the URL of the request that produced the response lets a relative
            // Location such as "/next" keep that request's scheme and host.
            HttpUrl providerUrlResolve = response.request().url().resolve(header);
            if (providerUrlResolve == null) {
                return response;
            }
            // The redirect response is closed before the next proceed. Because this comes only
            // after the checks above, responses that are returned stay readable.
            response.close();
            if (i == 5) {
                ErrorUtil.error("External provider playback redirected too many times");
                return null;
            }
            Request.Builder builder = apiCallRewrite.newBuilder();
            builder.url(providerUrlResolve);
            // Every hop passes through rewrite again, so the stored url and headers apply to the
            // redirected request as well.
            apiCallRewrite = RequestUtils.rewrite(builder.build(), this.url, this.headers, false);
        }
        Logger.warn("Strict playback redirect loop terminated unexpectedly");
        return null;
    }
}
