package unnamed;

public final class WrappedErrorException extends HttpResponse {
    /**
     * Passes the code and cause straight to HttpResponse and adds no state of its own.
     */
    public WrappedErrorException(int i, Exception exception) {
        super(i, exception);
    }
}
