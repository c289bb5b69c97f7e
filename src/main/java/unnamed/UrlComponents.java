package unnamed;

import okhttp3.HttpUrl;

/**
 * Thin class: okhttp's HttpUrl as ProxyRoute reads it (host, port). HttpUrl is immutable, so the
 * fields are read from it once.
 */
public final class UrlComponents {
    public final HttpUrl url;
    public final String host;
    public final int port;

    public UrlComponents(HttpUrl url) {
        this.url = url;
        this.host = url.host();
        this.port = url.port();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlComponents && ((UrlComponents) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
