package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset an auth challenge falls back to when its "charset" parameter is missing or unusable:
 * ISO-8859-1, as in okhttp's Challenge.
 */
public final class CharsetDefaults {
    public static final Charset fallback = StandardCharsets.ISO_8859_1;

    private CharsetDefaults() {
    }
}
