package unnamed;

import kotlin.text.StringsKt;

/** Kotlin stdlib string checks under this generated name (each hands on to the real one). */
public final class StringChecks {
    private StringChecks() {
    }

    /** CharSequence.isNullOrBlank: null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
