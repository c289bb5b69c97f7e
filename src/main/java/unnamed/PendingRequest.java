package unnamed;

/** A request kept across a suspension (SuspendContinuation2's frame, CollectorAdapter's pending slot); no given code reads its members. */
public class PendingRequest {
}
