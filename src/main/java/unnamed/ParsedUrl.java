package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

/** okhttp's HttpUrl as UrlBuilder.build gives it, with the parts its callers read. */
public final class ParsedUrl {
    public final HttpUrl url;
    public final String scheme;
    public final String host;
    public final int port;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.scheme = url.scheme();
        this.host = url.host();
        this.port = url.port();
    }

    public List<String> getPathSegments() {
        return url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
