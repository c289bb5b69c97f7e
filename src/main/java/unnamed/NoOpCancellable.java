/*
 * One shared instance whose a and cancel methods both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements sg4 {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void a() {
    }

    @Override
    public final void cancel() {
    }
}
