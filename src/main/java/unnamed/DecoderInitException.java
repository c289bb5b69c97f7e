/*
 * Exception for a decoder that failed to initialize, carrying a name string, a flag, optional
 * codec info and a diagnostic string.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.common.Format;

public final class DecoderInitException extends Exception {

    public final String decoderName;

    public final boolean flag;

    public final MediaCodecInfo info;

    public final String diagnosticInfo;

    public DecoderInitException(Format format2, Throwable decoderCause, boolean flag, int i) {
        // The message is built from the code and the format, decoderName receives the format's
        // sample MIME type and info stays null. The diagnostic string ends with the code's
        // absolute value, with neg_ added for negative codes, so -5 ends in neg_5 and 5 ends in 5.
        this("Decoder init failed: [" + i + "], " + format2, decoderCause, format2.sampleMimeType, flag, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (i < 0 ? "neg_" : "") + Math.abs(i));
    }

    public DecoderInitException(String str, Throwable th, String decoderName, boolean flag, MediaCodecInfo info, String diagnosticInfo) {
        super(str, th);
        this.decoderName = decoderName;
        this.flag = flag;
        this.info = info;
        this.diagnosticInfo = diagnosticInfo;
    }
}
