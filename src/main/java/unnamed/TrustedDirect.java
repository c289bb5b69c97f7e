package unnamed;

/**
 * Validation evidence "trusted_direct": the account and the credential it was validated with (the
 * credential held as its string). Built by TrustedDirectSerializer from the decoded elements.
 */
public final class TrustedDirect extends ProviderValidationEvidence {
    public final UserSession account;
    public final String credential;

    public TrustedDirect(int seen, UserSession account, String credential) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, TrustedDirectSerializer.INSTANCE.getDescriptor());
        }
        this.account = account;
        this.credential = credential;
    }
}
