/*
 * A seek map backed by a TimeValueInterpolator that is seeded with one point, pairing startTimeUs
 * with the value 0. Duration and start time are fixed at construction, and the average bitrate is
 * derived once in the constructor. Position, seekability and seek-point queries are delegated to
 * the interpolator and its time index.
 */
package unnamed;

import java.math.RoundingMode;

public final class IndexedSeekMap implements SeekMap {
    public final int averageBitrate;
    public final long durationUs;
    public final long startTimeUs;
    public final TimeValueInterpolator timeline;

    public IndexedSeekMap(long timelineDurationUs, long startTimeUs, long durationUs) {
        this.timeline = new TimeValueInterpolator(timelineDurationUs, new long[]{startTimeUs}, new long[]{0L});
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The value stays -2147483647 when timelineDurationUs is -9223372036854775807 or when the
        // computed result falls outside 1 to Integer.MAX_VALUE.
        int i = -2147483647;
        if (timelineDurationUs != -9223372036854775807L) {
            // This computes (startTimeUs - durationUs) * 8 / timelineDurationUs, rounded half up.
            // For example, 1000, 200 and 16 give 800 * 8 / 16 = 400, and a negative difference
            // falls back.
            long bitrate = MathUtil.scaleLong(startTimeUs - durationUs, 8L, timelineDurationUs, RoundingMode.HALF_UP);
            i = (bitrate <= 0 || bitrate > Integer.MAX_VALUE) ? -2147483647 : (int) bitrate;
        }
        this.averageBitrate = i;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getPositionUs(long position) {
        TimeValueInterpolator timeValueInterpolator = this.timeline;
        TimeIndex timeIndex = timeValueInterpolator.times;
        // An empty time index yields -9223372036854775807. Otherwise the position is mapped to an
        // index over the values and interpolated to a time.
        return timeIndex.size == 0 ? -9223372036854775807L : timeIndex.interpolate(MathUtil.toSeekIndex(timeValueInterpolator.values, position));
    }

    @Override
    public final long getStartTimeUs() {
        return this.startTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.timeline.hasData();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        return this.timeline.getSeekPoints(timeUs);
    }

    @Override
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public final long getTimelineDurationUs() {
        return this.timeline.durationUs;
    }
}
