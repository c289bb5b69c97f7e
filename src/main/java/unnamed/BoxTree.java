package unnamed;

/** The message a failed value check reports (RecordReceiverTools implements it). */
public interface BoxTree {
    String getErrorMessage();
}
