/*
 * Holds a title, a millisecond offset and read-only track and chapter lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaTrackGroup {
    public final List chapters;

    public final String title;
    public final List tracks;

    public MediaTrackGroup(String str, long j, ArrayList arrayList, List list) {
        this.title = str;
        this.offsetMillis = j;
        // unmodifiableList wraps without copying, so later changes to the passed lists still show
        // through.
        this.tracks = Collections.unmodifiableList(arrayList);
        this.chapters = Collections.unmodifiableList(list);
    }

    public final long offsetMillis;
}
