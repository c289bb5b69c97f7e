package unnamed;

/**
 * Something that can be cancelled; NoOpCancellable does nothing on either call.
 */
public interface sg4 {
    void a();

    void cancel();
}
