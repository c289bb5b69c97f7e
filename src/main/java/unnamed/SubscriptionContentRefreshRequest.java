/*
 * Serializable request holding an account, an optional credential and a reason string, with value
 * equality over all three. The public constructor requires account and reason. The deserialization
 * constructor instead checks a bitmask of seen fields. The reason is compared and hashed as a
 * plain string but printed wrapped as SubscriptionRefreshReason(value=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class SubscriptionContentRefreshRequest implements Request {

	public final SnapshotTitle account;
	public final Credential credential;
	public final String reason;
	public static final SubscriptionContentRequestCompanion Companion = new SubscriptionContentRequestCompanion();

	public SubscriptionContentRefreshRequest(SnapshotTitle account, Credential credential, String reason) {
		// getClass throws NullPointerException on null, so account and reason are required while
		// credential may be null.
		account.getClass();
		reason.getClass();
		this.account = account;
		this.credential = credential;
		this.reason = reason;
	}

	// Used by deserialization; all three fields must be present.
	public SubscriptionContentRefreshRequest(int seen, SnapshotTitle account, Credential credential, String reason) {
		// For example, seen = 5 gives 5 & 7 = 5, not 7, so the missing fields are reported.
		if ((seen & 7) != 7) {
			ElevatedModifier.throwMissingFields(seen, 7, RequestSerializer.INSTANCE.getDescriptor());
			// Reached only if the call above returns; throwing null then raises a
			// NullPointerException.
			throw null;
		} else {
			this.account = account;
			this.credential = credential;
			this.reason = reason;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SubscriptionContentRefreshRequest)) {
			return false;
		} else {
			SubscriptionContentRefreshRequest request = (SubscriptionContentRefreshRequest) other;
			if (!Intrinsics.areEqual(this.account, request.account)) {
				return false;
			} else if (!Intrinsics.areEqual(this.credential, request.credential)) {
				return false;
			} else {
				String otherReason = request.reason;
				SubscriptionRefreshReasonCompanion reasonCompanion = SubscriptionRefreshReason.Companion;
				if (!Intrinsics.areEqual(this.reason, otherReason)) {
					return false;
				} else {
					return true;
				}
			}
		}
	}

	@Override
	public int hashCode() {
		// A null credential contributes 0, consistent with equals treating two null credentials as
		// equal.
		int hash = (this.account.hashCode() * 31 + (this.credential == null ? 0 : this.credential.hashCode())) * 31;
		SubscriptionRefreshReasonCompanion reasonCompanion = SubscriptionRefreshReason.Companion;
		hash = this.reason.hashCode() + hash;
		return hash;
	}

	@Override
	public String toString() {
		SubscriptionRefreshReasonCompanion reasonCompanion = SubscriptionRefreshReason.Companion;
		String reasonText = PathBuilder.wrap("SubscriptionRefreshReason(value=", this.reason, ")");
		StringBuilder builder = (new StringBuilder("SubscriptionContentRefreshRequest(account=")).append(this.account).append(", credential=").append(this.credential).append(", reason=");
		return PathBuilder.join(builder, reasonText, ")");
	}
}
