/*
 * l64 subclass built with an active flag; fail wraps the throwable in an xa1 with false and
 * returns what D reports.
 */
package unnamed;

public final class FailedResultHolder
        extends l64
        implements oa1 {
    public FailedResultHolder(boolean active) {
        super(active);
    }

    public final boolean fail(Throwable throwable) {
        return D(new xa1(throwable, false));
    }
}
