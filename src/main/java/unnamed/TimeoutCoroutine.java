/*
 * A coroutine that, when run as a Runnable, cancels itself with a timeout exception naming its
 * limit in milliseconds.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine extends ContinuationCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, Continuation baseContinuation) {
        super(baseContinuation, baseContinuation.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.nameString());
        sb.append("(timeMillis=");
        // Appends the limit to the base name, for example "(timeMillis=500)".
        return ComposerIntSetter.appendClosing(sb, this.timeMillis, ')');
    }

    @Override
    public final void run() {
        CoroutineDelays.delayOf(this.uCont);
        // The message carries the limit, as in "Timed out waiting for 500 ms", and this coroutine
        // is passed along as the exception's source.
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
