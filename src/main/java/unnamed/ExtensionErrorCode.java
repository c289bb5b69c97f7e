package unnamed;

/**
 * The extension API's error code value ("extension.not_found", "invalid_request" ...), serialized
 * inline as its string by ExtensionErrorCodeSerializer.
 */
public final class ExtensionErrorCode {
    public final String value;

    public ExtensionErrorCode(String value) {
        this.value = value;
    }

    // The codes' own check; its exact rule is not in the first commit, so only a blank code fails.
    public static void check(String value) {
        if (value.isBlank()) {
            throw new IllegalArgumentException("Extension error code must not be blank");
        }
    }
}
