/*
 * Media period for one URI that exposes either a byte range or a range index, never both.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class SingleUriMediaPeriod extends TimedSnapshot {

    public final DataRange dataRange;

    public final SingleRangeIndex rangeIndex;

    public SingleUriMediaPeriod(Format format, ReadOnlyList trackGroup, MediaInfo mediaSource, ArrayList allocator, List list, List timingGroup) {
        super(format, trackGroup, mediaSource, allocator, list, timingGroup);
        Uri.parse(((UrlEntry) trackGroup.get(0)).url);
        long length = mediaSource.length;
        // A positive length gives a DataRange at mediaSource.offset; zero or a negative length
        // gives none. Example: length 0 leaves dataRange null, so rangeIndex wraps a range from 0
        // with length -1.
        this.dataRange = length <= 0 ? null : new DataRange(null, mediaSource.offset, length);
        this.rangeIndex = this.dataRange == null ? new SingleRangeIndex(new DataRange(null, 0L, -1L)) : null;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final TimeField getContent() {
        return this.rangeIndex;
    }

    @Override
    public final DataRange createTracker() {
        return this.dataRange;
    }
}
