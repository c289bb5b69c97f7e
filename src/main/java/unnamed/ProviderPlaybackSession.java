/*
 * A validated record of a playback session tied to an account, a provider and an item, identified
 * by a play session id, a live stream id or both. The eight-argument constructor checks the
 * required fields and length limits and fails on the first broken rule. The nine-argument
 * constructor delegates to it and then sets the creation time. Equality, hash and text form cover
 * the eight string fields but not createdAtEpochMillis, so two sessions that differ only in that
 * time are equal.
 */
package unnamed;

public final class ProviderPlaybackSession {
    public final String accountId;
    public final String id;
    public final String itemId;
    public final String liveStreamId;
    public final String mediaSourceId;
    public final String playSessionId;
    public final String providerId;
    public final String sourceType;
    /** Column created_at_epoch_millis of table provider_playback_sessions; 0 when made without it. */
    public long createdAtEpochMillis;

    /** A row of table provider_playback_sessions (WorkDatabaseOperation case 4). */
    public ProviderPlaybackSession(String id, String accountId, String providerId, String itemId, String mediaSourceId, String sourceType, String playSessionId, String liveStreamId, long createdAtEpochMillis) {
        // Validation runs in the delegated constructor before the time is stored, so an invalid
        // row fails without reaching this assignment.
        this(id, accountId, providerId, itemId, mediaSourceId, sourceType, playSessionId, liveStreamId);
        this.createdAtEpochMillis = createdAtEpochMillis;
    }

    public ProviderPlaybackSession(String id, String accountId, String providerId, String itemId, String mediaSourceId, String sourceType, String playSessionId, String liveStreamId) {
        // getClass throws NullPointerException for a null id, accountId, providerId, itemId or
        // sourceType; mediaSourceId, playSessionId and liveStreamId may be null.
        id.getClass();
        accountId.getClass();
        providerId.getClass();
        itemId.getClass();
        sourceType.getClass();
        this.id = id;
        this.accountId = accountId;
        this.providerId = providerId;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.sourceType = sourceType;
        this.playSessionId = playSessionId;
        this.liveStreamId = liveStreamId;
        // Limits are on the UTF-8 encoded byte length.
        if (v58.a0(itemId) || c68.A(itemId).length > 512) {
            // Any broken rule calls RequirementErrors.fail with "Failed requirement."; the throw
            // null after it stops construction even if fail were to return.
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
        if (mediaSourceId != null && (v58.a0(mediaSourceId) || c68.A(mediaSourceId).length > 512)) {
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
        // sourceType has the tighter limit of 128 bytes instead of 512, so a 200-byte value is
        // rejected here.
        if (v58.a0(sourceType) || c68.A(sourceType).length > 128) {
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
        // At least one of the two session ids is required. If both are null construction fails,
        // and a single present id is then checked like the other optional fields.
        if (playSessionId == null && liveStreamId == null) {
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
        if (playSessionId != null && (v58.a0(playSessionId) || c68.A(playSessionId).length > 512)) {
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
        if (liveStreamId != null && (v58.a0(liveStreamId) || c68.A(liveStreamId).length > 512)) {
            RequirementErrors.fail("Failed requirement.");
            throw null;
        }
    }

    public final String getAccountId() {
        return accountId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderPlaybackSession)) {
            return false;
        }
        ProviderPlaybackSession providerPlaybackSession = (ProviderPlaybackSession) other;
        // Fields are compared with l44.w in declaration order, and the comparison stops at the
        // first difference.
        if (!l44.w(this.id, providerPlaybackSession.id)) {
            return false;
        }
        if (!l44.w(this.accountId, providerPlaybackSession.accountId)) {
            return false;
        }
        if (!l44.w(this.providerId, providerPlaybackSession.providerId)) {
            return false;
        }
        if (!l44.w(this.itemId, providerPlaybackSession.itemId)) {
            return false;
        }
        if (!l44.w(this.mediaSourceId, providerPlaybackSession.mediaSourceId)) {
            return false;
        }
        if (!l44.w(this.sourceType, providerPlaybackSession.sourceType)) {
            return false;
        }
        if (!l44.w(this.playSessionId, providerPlaybackSession.playSessionId)) {
            return false;
        }
        return l44.w(this.liveStreamId, providerPlaybackSession.liveStreamId);
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over the eight string fields, where a null optional field
        // contributes 0. id, accountId, providerId, itemId and sourceType are dereferenced
        // directly because the constructor rejects null for them.
        int hashCode = ((((((((this.id.hashCode() * 31) + this.accountId.hashCode()) * 31) + this.providerId.hashCode()) * 31) + this.itemId.hashCode()) * 31) + (this.mediaSourceId == null ? 0 : this.mediaSourceId.hashCode())) * 31;
        String sourceType = this.sourceType;
        int hashCode2 = (((hashCode + sourceType.hashCode()) * 31) + (this.playSessionId == null ? 0 : this.playSessionId.hashCode())) * 31;
        String str = this.liveStreamId;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists the eight string fields and leaves out createdAtEpochMillis.
        StringBuilder sb = new StringBuilder();
        sb.append("ProviderPlaybackSession(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("accountId=");
        sb.append(this.accountId);
        sb.append(", ");
        sb.append("providerId=");
        sb.append(this.providerId);
        sb.append(", ");
        sb.append("itemId=");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("mediaSourceId=");
        sb.append(this.mediaSourceId);
        sb.append(", ");
        sb.append("sourceType=");
        sb.append(this.sourceType);
        sb.append(", ");
        sb.append("playSessionId=");
        sb.append(this.playSessionId);
        sb.append(", ");
        sb.append("liveStreamId=");
        sb.append(this.liveStreamId);
        sb.append(")");
        return sb.toString();
    }
}
