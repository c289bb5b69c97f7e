/*
 * Draws a material3 Text by calling its static method through a method handle that is looked up
 * once, when the class is initialized. text passes a null for each of the three dropped parameters
 * and sets their default bits, so Text uses its own values for them. render, draw, drawText and
 * Text forward to text unchanged, so all five give the same result. Runtime exceptions and errors
 * from Text pass through as they are, and any other throwable is wrapped in an
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * R8's name for material3's Text(String, ...) (TextKt.Text-Nvy7gAk in material3 1.4.0, 18
 * parameters), with the three parameters its callers never pass dropped: autoSize (3), fontStyle (5)
 * and textDecoration (9). The $changed, $changed1 and $default ints keep Text's own bit layout
 * (a given fontSize clears bit 4, a given fontWeight bit 6, a TextAlign bit 10, a style bit 17), so
 * they are handed on as they are. Text's JVM name is mangled, so Java reaches it through a method
 * handle. The callers name it text, render, draw, drawText or Text.
 */
public final class TextLayout {
    /**
     * Resolved in the static initializer, so a failed lookup makes the first use of the class
     * throw ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
     */
    private static final MethodHandle TEXT = find();

    private TextLayout() {
    }

    /**
     * The MethodType must list the exact JVM signature: the 18 Text parameters, then Composer and
     * three ints, 22 in all, returning void. publicLookup only finds public members of public
     * classes.
     */
    private static MethodHandle find() {
        try {
            // If the library's method has a different name or parameter list, findStatic throws
            // NoSuchMethodException, which is wrapped below.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class, new Class<?>[]{
                    String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                    int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // Covers NoSuchMethodException and IllegalAccessException from the lookup.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The arguments map one to one onto Text's, in Text's order, leaving out autoSize, fontStyle
     * and textDecoration; changed and changed1 are passed on untouched.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // invokeExact needs the static argument types to match TEXT's type exactly, so each null
        // is cast to its parameter class and the call is a void statement; otherwise it throws
        // WrongMethodTypeException. defaults | 0x228 sets bits 3, 5 and 9 (8 + 32 + 512), so
        // defaults 0 becomes 552, and bits already set stay set.
        try {
            // bits 3, 5 and 9: the dropped autoSize, fontStyle and textDecoration take their defaults
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight, fontFamily,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style, composer, changed, changed1, defaults | 0x228);
        } catch (RuntimeException | Error e) {
            // Rethrown unchanged so that exceptions raised inside composition keep their type.
            throw e;
        } catch (Throwable t) {
            // invokeExact declares Throwable, so any checked exception is wrapped to keep this
            // method free of checked throws.
            throw new IllegalStateException(t);
        }
    }

    /**
     * Same as text, including the added default bits.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Same as text.
     */
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Same as text.
     */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Same as text; Java keeps it apart from text because names are case-sensitive.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
