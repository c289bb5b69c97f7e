package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's trimIndent under this merged name. */
public final class StringIndent {
    private StringIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
