/*
 * Seek index that maps times to values through two parallel growable arrays of equal length and
 * answers lookups with a pair of neighbouring points. When the first time is positive, a (0, 0)
 * point is put in front of it. This happens in the constructor and also in appendPoint when the
 * index is empty, so the stored times start at zero. getSeekPoints finds a point with
 * MathUtil.floorIndex and pairs it with the following one.
 */
package unnamed;

public final class TimeValueInterpolator implements SeekPointIndex {
    public final GrowableLongArray values;

    public final GrowableLongArray times;

    /**
     * Not final, unlike the arrays, and returned unchanged by getDurationUs.
     */
    public long durationUs;

    public TimeValueInterpolator(final long durationUs, final long[] valueArray, final long[] timeArray) {
        boolean sameLength;
        if (valueArray.length == timeArray.length) {
            sameLength = true;
        }
        else {
            sameLength = false;
        }
        // Arrays of different lengths fail checkArgument and throw.
        ei5.checkArgument(sameLength);
        final int length = timeArray.length;
        // For example, times [10, 20] with values [5, 9] are stored as times [0, 10, 20] and
        // values [0, 5, 9].
        if (length > 0 && timeArray[0] > 0L) {
            // Reserve room for an extra leading point at time zero.
            this.values = new GrowableLongArray(length + 1);
            this.times = new GrowableLongArray(length + 1);
            this.values.add(0L);
            this.times.add(0L);
        }
        else {
            this.values = new GrowableLongArray(length);
            this.times = new GrowableLongArray(length);
        }
        this.values.addAll(valueArray);
        this.times.addAll(timeArray);
        this.durationUs = durationUs;
    }

    /**
     * Adds one time-value pair. On an empty index, a positive first time gets the (0, 0) point in
     * front, matching the constructor.
     */
    public final void appendPoint(final long time, final long value) {
        GrowableLongArray timeList;
        if ((timeList = this.times).size == 0 && time > 0L) {
            this.values.add(0L);
            timeList.add(0L);
        }
        this.values.add(value);
        timeList.add(time);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(final long timeUs) {
        boolean exact = false;
        // With no points, both halves of the pair are TimedPosition.ORIGIN.
        if (this.times.size == 0) {
            final TimedPosition origin = TimedPosition.ORIGIN;
            return new SeekPointPair(origin, origin);
        }
        final int index = MathUtil.floorIndex(this.times, timeUs);
        final long time = this.times.get(index);
        final TimedPosition first = new TimedPosition(time, this.values.get(index));
        // If the found point's time equals timeUs, or it is the last point, both halves are that
        // point. Otherwise the second half is the next point, so index + 1 never runs past the
        // end. With three points, an index of 2 returns point 2 twice.
        if (time == timeUs || index == this.times.size - 1) {
            exact = true;
        }
        if (exact) {
            return new SeekPointPair(first, first);
        }
        return new SeekPointPair(first, new TimedPosition(this.times.get(index + 1), this.values.get(index + 1)));
    }

    @Override
    public final boolean hasData() {
        return this.times.size > 0;
    }
}
