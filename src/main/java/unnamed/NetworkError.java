/*
 * Wraps an IOException as an error cause whose equality, hash and text all come from the wrapped
 * exception.
 */
package unnamed;

import java.io.IOException;

public final class NetworkError implements ErrorCause {
    public final IOException error;

    public NetworkError(IOException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equal only to another instance whose wrapped exception is equal; a null wrapped
            // exception would throw here and in hashCode.
            return (other instanceof NetworkError) && this.error.equals(((NetworkError) other).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Net(error=" + this.error + ")";
    }
}
