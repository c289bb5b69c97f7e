package unnamed;

/**
 * Receives the cancellation of a mapped-time event (NoOpHandler ignores it). EventHandler is the
 * app-event interface, another thing.
 */
public abstract class CancellationHandler {
    public abstract void onCancelled(TimeMapper timeMapper, EventTarget target, EventDetails details, boolean flag);
}
