package unnamed;

/**
 * The extension API's provider authentication receipt (com.m3u.extension.api.security), a value
 * class serialized inline as its string by ProviderAuthenticationReceiptSerializer.
 */
public final class ProviderAuthenticationReceipt {
    public final String value;

    public ProviderAuthenticationReceipt(String value) {
        this.value = value;
    }

    // The receipt's own check; its exact rule is not in the first commit, so only a blank receipt
    // fails (as ExtensionErrorCode.check).
    public static void validate(String value) {
        if (value.isBlank()) {
            throw new IllegalArgumentException("Provider authentication receipt must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderAuthenticationReceipt && value.equals(((ProviderAuthenticationReceipt) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ProviderAuthenticationReceipt(value=" + value + ")";
    }
}
