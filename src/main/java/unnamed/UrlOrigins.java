package unnamed;

import okhttp3.HttpUrl;

/** Origins of HTTP and HTTPS urls, as extension manifests declare them. */
public final class UrlOrigins {
    private UrlOrigins() {
    }

    /**
     * The origin (scheme://host, with the port only when it is not the scheme's default) when
     * value is exactly an HTTP or HTTPS origin: no user info, path, query or fragment. Otherwise
     * null.
     */
    public static String h(String value) {
        HttpUrl url = HttpUrl.parse(value);
        if (url == null || !url.username().isEmpty() || !url.password().isEmpty() || url.query() != null
                || url.fragment() != null || !"/".equals(url.encodedPath()) || value.endsWith("/")) {
            return null;
        }
        return of(url);
    }

    /** The origin of any HTTP or HTTPS url. */
    public static String of(HttpUrl url) {
        String port = url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port();
        return url.scheme() + "://" + url.host() + port;
    }
}
