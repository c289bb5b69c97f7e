package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The joinToString transform that writes a byte as two lowercase hex digits (kinds 13 and 14:
 * the receiver file name and the receiver credential).
 */
public final class ByteFormat implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormat(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte b) {
        return String.format(Locale.US, "%02x", b & 0xff);
    }
}
