/*
 * Cancellation handler whose callback ignores every argument and does nothing.
 */
package unnamed;

public final class NoOpHandler extends CancellationHandler {
    @Override
    public final void onCancelled(TimeMapper timeMapper, EventTarget target, EventDetails details, boolean flag) {
    }
}
