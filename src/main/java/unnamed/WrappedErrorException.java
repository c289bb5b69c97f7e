package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedErrorException extends DataSourceException {
    /**
     * Passes the code and cause straight to DataSourceException and adds no state of its own.
     */
    public WrappedErrorException(int i, Exception exception) {
        super(exception, i);
    }
}
