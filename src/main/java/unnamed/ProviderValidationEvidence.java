package unnamed;

/**
 * com.m3u.extension.api.subscription.ProviderValidationEvidence: the sealed type of a subscription
 * provider's validation evidence ("host_broker_receipt", "trusted_direct"), serialized by
 * ProviderValidationEvidenceSerializer.
 */
public abstract class ProviderValidationEvidence {
}
