package unnamed;

import java.io.IOException;

/**
 * The I/O failure RtmpDataSource's open and read declare (RtmpException).
 */
public class i71 extends IOException {
    public i71(String message) {
        super(message);
    }
}
