/*
 * Wraps a close-reason string in a value class that compares by its text alone. Five predefined
 * reasons are checked against the naming pattern when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

@kotlinx.serialization.Serializable
public final class CloseReason {
    public static final CloseReasonCompanion Companion = new CloseReasonCompanion();
    public static final String STOPPED;
    public static final String CHANNEL_CHANGED;
    public static final String PLAYBACK_FAILED;
    public static final String ENDED;
    public static final String RECOVERY;
    public final String value;

    static {
        // Each literal is validated before it is assigned, so a malformed one would fail class
        // initialization.
        validate("stopped");
        STOPPED = "stopped";
        validate("channel_changed");
        CHANNEL_CHANGED = "channel_changed";
        validate("playback_failed");
        PLAYBACK_FAILED = "playback_failed";
        validate("ended");
        ENDED = "ended";
        validate("recovery");
        RECOVERY = "recovery";
    }

    public CloseReason(String value) {
        this.value = value;
    }

    /**
     * Requires a lowercase letter followed by lowercase letters, digits, '.', '_' or '-'.
     * "channel_changed" passes and "Ended" fails. The constructor stores its value without calling
     * this.
     */
    public static void validate(String str) {
        str.getClass();
        if (Pattern.compile("[a-z][a-z0-9._-]*").matcher(str).matches()) {
            return;
        }
        throw new IllegalArgumentException("Invalid close reason: ".concat(str));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CloseReason) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((CloseReason) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaybackSessionCloseReason(value=" + this.value + ")";
    }
}
