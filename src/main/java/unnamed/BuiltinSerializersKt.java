package unnamed;

import java.util.List;

/**
 * The playlists table's column converters under the name the DAO code (ActionDispatcher) calls
 * them by; they hand on to jf0, which holds Room's type converters. Not kotlinx's builtins class
 * of the same simple name (files that mean that one import it).
 */
public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    /** A list column (JSON array of strings) read back as a list. */
    public static List<String> toStringList(String value) {
        return jf0.parseList(value);
    }

    /** The source column (a DataSourceType's key) read back as the type. */
    public static DataSourceType toPlaylistSource(String value) {
        return jf0.parseSource(value);
    }
}
