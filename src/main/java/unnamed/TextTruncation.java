/*
 * Cleans a header value against per-header limits. truncate keeps code points in order until
 * either the character limit or the UTF-8 byte limit would be exceeded, dropping invisible, line
 * or paragraph separator and control characters as well as unpaired surrogates. sanitize then
 * trims whitespace when the header asks for it. Characters that are dropped count toward neither
 * limit.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class TextTruncation {
    /**
     * The set holds three single code points and two ranges built with step 1, merged and wrapped
     * as unmodifiable.
     */
    public static final Set invisibleCharacters = CollectionUtils2.unmodifiable(CollectionUtils2.merge(CollectionsKt.listOf(new Integer[]{1564, 8206, 8207}), CollectionUtils2.listOf(new CodePointRange(8234, 8238, 1), new CodePointRange(8294, 8297, 1))));

    public static final String sanitize(String rawValue, HeaderName headerName) {
        rawValue.getClass();
        String truncate = truncate(rawValue, headerName);
        // Trimming happens after truncation, so the trimmed result can come out shorter than the
        // limits would allow.
        return headerName.trimWhitespace ? StringUtils.trimWhitespace(truncate).toString() : truncate;
    }

    public static final String truncate(String value, HeaderName headerName) {
        value.getClass();
        headerName.getClass();
        return truncateUtf8(headerName.maxCharacters, headerName.maxUtf8Bytes, value);
    }

    /**
     * An empty value is returned unchanged before the limits are checked. A negative limit calls
     * Errors.fail, and null is returned if that call comes back.
     */
    public static final String truncateUtf8(int maximumCharacters, int maximumUtf8Bytes, String value) {
        if (value.length() == 0) {
            return value;
        }
        if (maximumCharacters < 0) {
            Errors.fail("maximumCharacters must not be negative");
            return null;
        }
        if (maximumUtf8Bytes < 0) {
            Errors.fail("maximumUtf8Bytes must not be negative");
            return null;
        }
        StringBuilder sb = new StringBuilder(Math.min(value.length(), maximumCharacters));
        int index = 0;
        int characterCount = 0;
        int byteCount = 0;
        // characterCount counts kept code points, so a surrogate pair counts as one character.
        while (index < value.length() && characterCount < maximumCharacters) {
            char charAt = value.charAt(index);
            int next = index + 1;
            // The following char is peeked, or null at the end of the string, to detect a
            // surrogate pair.
            Character orNull = next >= 0 && next < value.length() ? Character.valueOf(value.charAt(next)) : null;
            int codePoint;
            int charCount;
            if (Character.isHighSurrogate(charAt) && orNull != null && Character.isLowSurrogate(orNull.charValue())) {
                codePoint = Character.toCodePoint(charAt, orNull.charValue());
                charCount = 2;
            } else {
                // Unpaired surrogates are dropped
                if (Character.isHighSurrogate(charAt) || Character.isLowSurrogate(charAt)) {
                    index = next;
                    continue;
                }
                codePoint = charAt;
                charCount = 1;
            }
            index += charCount;
            // Invisible, separator and control characters are dropped
            if (invisibleCharacters.contains(Integer.valueOf(codePoint)) || codePoint == 8232 || codePoint == 8233 || (codePoint <= 65535 && Character.isISOControl((char) codePoint))) {
                continue;
            }
            // UTF-8 length is 1 byte up to 127, 2 up to 2047, 3 up to 65535 and 4 above that; é
            // (233) takes 2 bytes and a surrogate pair takes 4.
            int utf8Length = 1;
            if (codePoint > 127) {
                if (codePoint <= 2047) {
                    utf8Length = 2;
                } else {
                    utf8Length = codePoint <= 65535 ? 3 : 4;
                }
            }
            byteCount += utf8Length;
            // Output stops at the first code point that would exceed the byte limit, even if later
            // ones would fit. With a 5-byte limit, "aé€" costs 1+2+3, so the result is "aé".
            if (byteCount > maximumUtf8Bytes) {
                break;
            }
            // The original chars are appended, so a surrogate pair stays together in the output.
            sb.append(charAt);
            if (charCount == 2) {
                sb.append(orNull.charValue());
            }
            characterCount++;
        }
        return sb.toString();
    }
}
