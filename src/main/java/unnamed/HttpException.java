/*
 * Unchecked exception that can be built from a message, a cause, both, or an HTTP result. Each
 * int-taking overload except the kind constructor behaves the same as the matching overload
 * without the int.
 */
package unnamed;

public final class HttpException extends RuntimeException {
    /**
     * The text is built from the response's status code and message; code 404 with message "Not
     * Found" gives "HTTP 404 Not Found".
     */
    public HttpException(Result result) {
        super("HTTP " + result.response.code + " " + result.response.message);
    }

    public HttpException(String str) {
        super(str);
    }

    public HttpException(String str, Throwable th) {
        super(str, th);
    }

    public HttpException(Throwable th) {
        super(th);
    }

    public HttpException(int i) {
        // Kinds 6 and 8 are ordinary exceptions (8 with a message); other kinds skip suppression and stack traces
        super(i == 8 ? "Context cannot be null" : null, null, i == 6 || i == 8, i == 6 || i == 8);
    }

    public HttpException() {
    }

    public HttpException(String str, int i) {
        super(str);
    }

    public HttpException(String str, Throwable th, int i) {
        super(str, th);
    }

    public HttpException(Throwable th, int i) {
        super(th);
    }
}
