package unnamed;

/**
 * A provider account's kind (PlaylistRequest.providerKind), a value class with a static check as
 * ExtensionId has; ProviderAccountBackup.validate runs the check on a restored account's kind. The
 * kind's format rule is not in the first commit, so only a blank kind fails (as
 * ProviderAuthenticationReceipt.validate); the 128-char bound is checked by the caller.
 */
public final class ProviderKindValue {
    public final String value;

    public ProviderKindValue(String value) {
        this.value = value;
    }

    public static void validate(String value) {
        if (value.isBlank()) {
            throw new IllegalArgumentException("Provider kind must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderKindValue && value.equals(((ProviderKindValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
