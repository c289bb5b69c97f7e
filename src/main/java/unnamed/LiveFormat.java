package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The live stream format choice, stored by name in the playback preferences (PlaybackPreferences)
 * and stepped through by the TV menu. Only AUTO, the default, is named by the code in this tree;
 * the other formats of the release are not known here.
 */
public enum LiveFormat {
    AUTO;

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
