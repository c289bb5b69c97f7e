/*
 * Combines retry decisions for loading errors with a digit-count message around one integer,
 * value. getMinimumRetryCount and newState read value as a retry count, and describe reads it as a
 * digit bound. decideHttpRetry and getRetryDelay both inspect the IOException stored in a
 * SampleTable. The first picks a fallback option for certain HTTP response codes. The second
 * returns a fixed sentinel for some error types and otherwise a delay that grows with the error
 * count.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public class HttpRetryPolicy implements RetryPolicy {

    // 5 describes a lower bound, anything else an upper bound
    public final int variant;

    /**
     * Starts at 0 with the no-arg and single-int constructors; reset sets it to 3.
     */
    public int value;

    public HttpRetryPolicy() {
        this.variant = 0;
        this.value = 0;
    }

    public static RetryDecision decideHttpRetry(RetryState retryState, SampleTable sampleTable) {
        IOException iOException = (IOException) sampleTable.exception;
        if (iOException instanceof ResponseCodeException) {
            int i = ((ResponseCodeException) iOException).responseCode;
            // Only these response codes produce a decision; other codes and other exception types
            // return null.
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                // Option 1 with 300000 is preferred; option 2 with 60000 is tried only when
                // retryState does not allow 1, and null results if neither is allowed.
                if (retryState.allows(1)) {
                    return new RetryDecision(1, 300000L);
                }
                if (retryState.allows(2)) {
                    return new RetryDecision(2, 60000L);
                }
            }
        }
        return null;
    }

    public Pointer newState() {
        // The int is passed by value, so later changes to value do not reach an existing Pointer.
        return new Pointer(this.value);
    }

    // -1 means the default count for the given type
    public int getMinimumRetryCount(int i) {
        int i2 = this.value;
        if (i2 != -1) {
            return i2;
        }
        // Example: with value -1, type 7 yields 6 and every other type yields 3.
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public String describe() {
        switch (this.variant) {
            case 5:
                // With value 4 and variant 5 this reads expected at least 4 digits.
                return PathBuilder.appendWithSuffix(new StringBuilder("expected at least "), this.value, " digits");
            default:
                return PathBuilder.appendWithSuffix(new StringBuilder("expected at most "), this.value, " digits");
        }
    }

    public long getRetryDelay(SampleTable sampleTable) {
        Throwable cause = (IOException) sampleTable.exception;
        // Walks the whole cause chain, so a matching exception wrapped at any depth returns the
        // sentinel -9223372036854775807.
        while (cause != null) {
            if ((cause instanceof AuthException) || (cause instanceof FileNotFoundException) || (cause instanceof NetworkException) || (cause instanceof ServerException) || ((cause instanceof HttpResponse) && ((HttpResponse) cause).code == 2008)) {
                return -9223372036854775807L;
            }
            cause = cause.getCause();
        }
        // Otherwise the result grows by 1000 for each error after the first, capped at 5000: error
        // count 1 gives 0, 3 gives 2000 and 10 gives 5000.
        return Math.min((sampleTable.errorCount - 1) * 1000, 5000);
    }

    public void reset() {
        this.value = 3;
    }

    public HttpRetryPolicy(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    public HttpRetryPolicy(int i) {
        // value keeps its default of 0.
        this.variant = i;
    }
}
