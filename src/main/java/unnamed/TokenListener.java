package unnamed;

/** Takes the (token, finished) pair that DeferredCall dispatches. */
public interface TokenListener {
    void dispatch(long token, boolean finished);
}
