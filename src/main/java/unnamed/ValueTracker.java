/*
 * Collects float entries keyed by position in a sample list; each entry uses the default easing,
 * and duration starts at 300.
 */
package unnamed;

public final class ValueTracker {
    public int duration = 300;
    public final SampleList samples;

    public ValueTracker(boolean useExplicitGaps) {
        SampleList empty = SampleLists.EMPTY;
        this.samples = new SampleList();
    }

    /**
     * The entry stored under position is the same instance that is returned.
     */
    public final ValueEntry addEntry(Float value, int position) {
        ValueEntry valueEntry = new ValueEntry(value, Easings.DEFAULT);
        this.samples.put(position, valueEntry);
        return valueEntry;
    }
}
