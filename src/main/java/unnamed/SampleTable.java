package unnamed;

import androidx.media3.common.util.LongArray;

/** A table of samples as SampleTimeLookup reads it: the samples' timestamps, in order. */
public final class SampleTable {
    public final LongArray timestamps;

    public SampleTable(LongArray timestamps) {
        this.timestamps = timestamps;
    }
}
