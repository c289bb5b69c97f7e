/*
 * Reads every remaining character of a Reader into one String through kotlin.io's readText.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** kotlin.io's Reader.readText(). */
public final class ReaderSupport {
    private ReaderSupport() {
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
