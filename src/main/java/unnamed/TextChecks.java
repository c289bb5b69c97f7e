package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.contains(Char) as R8 left the call. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
