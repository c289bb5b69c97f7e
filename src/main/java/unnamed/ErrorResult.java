/*
 * Wraps a Throwable as a RequestFailure value whose equality, hash and text all come from that
 * throwable, so two results are equal exactly when their errors are equal.
 */
package unnamed;

/**
 * Represents an error result containing an exception.
 *
 * @property error The throwable that caused the error
 */
public final class ErrorResult implements RequestFailure {
    /**
     * Must not be null: equals calls error.equals and hashCode calls error.hashCode, both of which
     * would throw NullPointerException.
     */
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ErrorResult)) {
            return false;
        }

        final ErrorResult error = (ErrorResult) other;
        if (!this.error.equals(error.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Err(error=" + this.error + ")";
    }
}
