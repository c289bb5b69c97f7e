/*
 * SCTE-35 splice insert command holding the program splice PTS, its playback position in
 * microseconds and a read-only list of components. Its text form shows the two time values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand
extends SpliceCommand {
    public final long programSplicePts;
    public final long programSplicePlaybackPositionUs;
    public final List components;

    public SpliceInsertCommand(long l, long l2, List list) {
        this.programSplicePts = l;
        this.programSplicePlaybackPositionUs = l2;
        // unmodifiableList wraps the given list without copying, so later changes to that list
        // remain visible through components.
        this.components = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        // Only the two timing values are printed; the component list is not part of the text.
        StringBuilder stringBuilder = new StringBuilder();
        String string2 = "SCTE-35 SpliceInsertCommand { programSplicePts=";
        stringBuilder.append(string2);
        long l = this.programSplicePts;
        stringBuilder.append(l);
        stringBuilder.append(", programSplicePlaybackPositionUs= ");
        l = this.programSplicePlaybackPositionUs;
        return FormatUtils.appendLongAndClose(stringBuilder, " }", l);
    }
}
