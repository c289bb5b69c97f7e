/*
 * Checked exception for a failed audio track write that keeps the error code, the Format and the
 * fromLeft flag; its message comes from HashUtil.prefixed with the code.
 */
package unnamed;
import androidx.media3.common.Format;

public final class AudioTrackWriteException extends Exception {
    public final boolean fromLeft;
    public final Format format;

    public AudioTrackWriteException(int errorCode, Format format, boolean fromLeft) {
        super(HashUtil.prefixed(errorCode, "AudioTrack write failed: "));
        this.fromLeft = fromLeft;
        this.errorCode = errorCode;
        this.format = format;
    }

    public final int errorCode;
}
