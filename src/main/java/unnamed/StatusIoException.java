/*
 * An IOException that wraps a cause and carries an integer status code alongside it.
 */
package unnamed;

import java.io.IOException;

public final class StatusIoException extends IOException {
    public final int status;

    public StatusIoException(Throwable th, int i) {
        super(th);
        this.status = i;
    }
}
