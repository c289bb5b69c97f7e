/*
 * Cancellable item that exposes its SourceHandle and current SourceState.
 */
package unnamed;

public interface CancelableSource {
    void cancel();

    SourceHandle getSource();

    SourceState getState();
}
