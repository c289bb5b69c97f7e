package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * com.m3u.extension.api.subscription.SubscriptionProviderValidateResult: a subscription provider's
 * answer to validate, holding its evidence (serialized by ValidateResultSerializer; the evidence
 * through the sealed ProviderValidationEvidence serializer).
 */
public final class ValidateResult {
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ProviderValidationEvidenceSerializer.INSTANCE.serializer())
    };
    public final ProviderValidationEvidence evidence;

    public ValidateResult(int seen, ProviderValidationEvidence evidence) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, ValidateResultSerializer.INSTANCE.getDescriptor());
        }
        this.evidence = evidence;
    }
}
