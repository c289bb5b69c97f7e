/*
 * Builds ByteSequence values in three ways: by decoding hex text two characters per byte, by
 * copying a byte array whole, or by encoding a string as UTF-8 and keeping that string on the
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Parcel;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import kotlin.jvm.functions.Function1;

// Copy of okio's ByteString.Companion.decodeHex, of(byte[]) and encodeUtf8 (okio 3.6), which R8 merged into MiscUtils; encodeUtf8 sets ByteString's internal utf8 cache (setUtf8$okio). No program file calls them.
public abstract class OkioByteStringCopy {
    public static ByteSequence decodeHex(String str) {
        int length = str.length();
        // An odd-length string is refused before any decoding, and the method then returns null.
        if (length % 2 != 0) {
            Exceptions.illegalArgument("Unexpected hex string: ".concat(str));
            return null;
        }
        int byteCount = str.length() / 2;
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            // The first character of each pair is the high nibble. For example, "1f" gives (1 <<
            // 4) + 15 = 31, and "ff" gives 255, which the byte cast stores as -1.
            bytes[i] = (byte) ((HtmlUtils.hexDigit(str.charAt(i * 2)) << 4) + HtmlUtils.hexDigit(str.charAt((i * 2) + 1)));
        }
        return new ByteSequence(bytes);
    }

    public static ByteSequence copyOf(byte[] bArr) {
        ByteSequence empty = ByteSequence.EMPTY;
        int length = bArr.length;
        SharedHelpers.checkBounds(bArr.length, 0L, length);
        return new ByteSequence(SharedFunctions.copyRange(bArr, 0, length));
    }

    public static ByteSequence encodeUtf8(String str) {
        byte[] bytes = str.getBytes(TextCharsets.UTF_8);
        Objects.requireNonNull(bytes);
        ByteSequence byteSequence = new ByteSequence(bytes);
        // The source string is stored in utf8 next to the bytes it was encoded into.
        byteSequence.utf8 = str;
        return byteSequence;
    }
}
