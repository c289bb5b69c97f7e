package unnamed;

/**
 * Validation evidence "host_broker_receipt": the receipt the host broker issued, held as its string.
 * Built by HostBrokerReceiptSerializer from the decoded elements.
 */
public final class HostBrokerReceiptPayload extends ProviderValidationEvidence {
    public final String receipt;

    public HostBrokerReceiptPayload(int seen, String receipt) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, HostBrokerReceiptSerializer.INSTANCE.getDescriptor());
        }
        this.receipt = receipt;
    }
}
