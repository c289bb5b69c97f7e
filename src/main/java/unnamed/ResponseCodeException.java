/*
 * An HttpDataException that carries a response's status code and headers, with its message built
 * from the code.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class ResponseCodeException extends HttpDataException {
    public final int responseCode;
    public final Map headers;

    public ResponseCodeException(int i, DataSpec requestSpec, Map map) {
        super(HashUtil.prefixed(i, "Response code: "), requestSpec, 2004);
        this.responseCode = i;
        this.headers = map;
    }
}
