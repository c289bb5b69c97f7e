/*
 * Forwards every argument unchanged and in the same order to TextLayout.text, so it behaves
 * exactly like that method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/** Another R8 name of material3's Text(String, ...), called with TextLayout's argument list. */
public final class TextProperties {
    private TextProperties() {
    }

    /**
     * The defaults int is passed on as it is, and TextLayout.text adds the bits for autoSize,
     * fontStyle and textDecoration itself. A caller that already sets those bits gets the same
     * call, because the bits are combined with OR.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextLayout.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
