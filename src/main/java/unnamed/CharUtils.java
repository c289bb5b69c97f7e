package unnamed;

import kotlin.text.CharsKt;

/** kotlin.text char tests (CharsKt) under this generated name. */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
