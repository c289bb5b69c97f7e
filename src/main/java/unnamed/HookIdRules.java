package unnamed;

import kotlin.text.Regex;

/**
 * The rule HookId.validate applies besides its 128-byte limit: a lowercase, dot-separated
 * identifier.
 */
public final class HookIdRules {
    public static final HookIdRules INSTANCE = new HookIdRules();

    private final Regex pattern = new Regex("[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)*");

    public final boolean isValid(String value) {
        return this.pattern.matches(value);
    }
}
