package unnamed;

import kotlin.text.Regex;

/** Id rules of the extension API. */
public final class IdPatterns {
    // ExtensionId.validate: a lowercase, dot-separated identifier.
    public static final Regex EXTENSION_ID = new Regex("[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)*");
}
