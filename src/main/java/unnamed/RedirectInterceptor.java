package unnamed;

import java.util.Map;

/**
 * Follows redirects inside the interceptor, reapplying the rewrite with url and headers on every
 * hop.
 */
public final class RedirectInterceptor implements Interceptor {
    public final ProviderUrl url;
    public final Map headers;

    public RedirectInterceptor(ProviderUrl providerUrl, Map map) {
        this.url = providerUrl;
        this.headers = map;
    }

    @Override // unnamed.Interceptor
    public final Response intercept(InterceptorChain interceptorChain) {
        ApiCall apiCallRewrite = RequestUtils.rewrite(interceptorChain.request, this.url, this.headers, false);
        // At most six requests go out. If the sixth response is still a redirect with a resolvable
        // Location, it is closed and reported as an error.
        for (int i = 0; i < 6; i++) {
            Response response = interceptorChain.proceed(apiCallRewrite);
            if (!response.isRedirect) {
                return response;
            }
            String header = Response.header(response, "Location");
            // A redirect with no Location, or one that cannot be resolved, is returned unclosed to
            // the caller.
            if (header == null) {
                return response;
            }
            // Location is resolved against the URL of the request that produced this response, so
            // relative targets work.
            ProviderUrl providerUrlResolve = ((ProviderUrl) response.request.url).resolve(header);
            if (providerUrlResolve == null) {
                return response;
            }
            response.close();
            if (i == 5) {
                ErrorUtil.error("External provider playback redirected too many times");
                return null;
            }
            HttpRequest builder = apiCallRewrite.toBuilder();
            builder.url = providerUrlResolve;
            apiCallRewrite = RequestUtils.rewrite(new ApiCall(builder), this.url, this.headers, false);
        }
        Logger.warn("Strict playback redirect loop terminated unexpectedly");
        return null;
    }
}
