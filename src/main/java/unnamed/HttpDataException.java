package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

/**
 * Media3's HttpDataSource.HttpDataSourceException for a failure while opening; the type is always
 * TYPE_OPEN, as for InvalidResponseCodeException.
 */
public class HttpDataException extends HttpDataSource.HttpDataSourceException {
    public HttpDataException(String message, DataSpec dataSpec, int errorCode) {
        super(message, dataSpec, errorCode, TYPE_OPEN);
    }
}
