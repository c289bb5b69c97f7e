package unnamed;

import okhttp3.HttpUrl;

/** okhttp's HttpUrl.Builder, with the steps its callers take. */
public final class UrlBuilder {
    private HttpUrl.Builder builder = new HttpUrl.Builder();

    /**
     * Reads input as a whole address, or relative to base when base is given; throws
     * IllegalArgumentException when it is not an http(s) address.
     */
    public UrlBuilder parse(ParsedUrl base, String input) {
        HttpUrl url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        builder = url.newBuilder();
        return this;
    }

    public UrlBuilder scheme(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    public UrlBuilder host(String host) {
        builder.host(host);
        return this;
    }

    public UrlBuilder port(int port) {
        builder.port(port);
        return this;
    }

    /** Adds input[pos, limit) as a path segment, then an empty one when addTrailingSlash is set. */
    public UrlBuilder push(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        String segment = input.substring(pos, limit);
        if (alreadyEncoded) {
            builder.addEncodedPathSegment(segment);
        } else {
            builder.addPathSegment(segment);
        }
        if (addTrailingSlash) {
            builder.addPathSegment("");
        }
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }
}
