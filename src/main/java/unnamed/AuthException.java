package unnamed;

import androidx.media3.common.ParserException;

/**
 * Media3's ParserException under the name the copies use; the factories build this type with
 * ParserException's own flags (malformed content, C.DATA_TYPE_MEDIA = 1 / DATA_TYPE_MANIFEST = 4).
 */
public class AuthException extends ParserException {
    public AuthException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** ParserException.createForMalformedContainer(message, cause). */
    public static AuthException create(Throwable cause, String message) {
        return new AuthException(message, cause, true, 1);
    }

    /** ParserException.createForMalformedManifest(message, cause). */
    public static AuthException b(String message, Throwable cause) {
        return new AuthException(message, cause, true, 4);
    }
}
