/*
 * Value type for a failed request that carries an HTTP status code and a response body. Equality,
 * hashing and text are all built from those two fields.
 */
package unnamed;

public final class HttpError implements RequestFailure
{
    public final int code;
    public final String body;
    
    public HttpError(final int code, final String body) {
        super();
        this.code = code;
        this.body = body;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof HttpError) {
                final HttpError httpError = (HttpError)o;
                // Two errors are equal only when both code and body match, for example two 404s
                // with the same body text.
                if (this.code == httpError.code && this.body.equals(httpError.body)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // The hash is the body's hash plus 31 times the code's hash; for example, code 1 adds 31.
        return this.body.hashCode() + Integer.hashCode(this.code) * 31;
    }
    
    @Override
    public final String toString() {
        return "Http(code=" + this.code + ", body=" + this.body + ")";
    }
}
