package unnamed;

/** The time of the sample at an index of a sample table (RecordReceiverTools implements it). */
public interface SampleTimeLookup {
    long timeAt(SampleTable table, int index);
}
