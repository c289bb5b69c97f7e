package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's String.replace(oldValue, newValue) (ignoreCase false). */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
