/*
 * Reports cancellation when the stored value is a Cancelled instance.
 */
package unnamed;

public abstract class CancellableBase extends FutureBase implements CancellableResult
{
    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancelled;
    }
}
