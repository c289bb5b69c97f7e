/*
 * Value object that pairs a playback session id with an account id. Equality, hashing and the
 * string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSessionReservation {
    public final String accountId;
    public final String sessionId;

    public PlaybackSessionReservation(String sessionId, String accountId) {
        // The getClass call throws a NullPointerException as soon as accountId is null, before
        // anything is stored.
        accountId.getClass();
        this.sessionId = sessionId;
        this.accountId = accountId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSessionReservation)) {
            return false;
        }
        PlaybackSessionReservation playbackSessionReservation = (PlaybackSessionReservation) other;
        return this.sessionId.equals(playbackSessionReservation.sessionId) && Intrinsics.areEqual(this.accountId, playbackSessionReservation.accountId);
    }

    public final int hashCode() {
        // The standard 31-multiplier combination: sessionId's hash times 31, plus accountId's
        // hash.
        return this.accountId.hashCode() + (this.sessionId.hashCode() * 31);
    }

    public final String toString() {
        // The session id is shown under the label "id".
        return "PlaybackSessionReservation(id=" + this.sessionId + ", accountId=" + this.accountId + ")";
    }
}
