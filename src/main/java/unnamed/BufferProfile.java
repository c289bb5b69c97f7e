package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The player's buffer profile, stored by name in the playback preferences (PlaybackPreferences)
 * and stepped through by the TV menu. Only SMOOTH, the default, is named by the code in this
 * tree; the other profiles of the release are not known here.
 */
public enum BufferProfile {
    SMOOTH("Smooth");

    /** Shown in the settings row; the default gets " (default)" appended there. */
    public final String label;

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BufferProfile(String label) {
        this.label = label;
    }
}
