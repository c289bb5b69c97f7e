package unnamed;

/**
 * Handles state changes (ZeroStateHandler; WorkerCoroutine hands one to its StateCollector).
 */
public interface StateHandler {
}
