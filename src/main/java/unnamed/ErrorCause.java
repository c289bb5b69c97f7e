package unnamed;

/**
 * What a sync-server request ended in when the network failed before any answer: NetworkError
 * (the IOException that was thrown).
 */
public interface ErrorCause {
}
