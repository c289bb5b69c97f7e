package unnamed;

/**
 * The extension subscription API's credential: a value class around its string, written inline
 * by CredentialSerializer. TrustedDirect keeps only the string and wraps it again to encode it.
 */
public final class Credential {
    public final String value;

    public Credential(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Credential && value.equals(((Credential) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Credential(value=" + value + ")";
    }
}
