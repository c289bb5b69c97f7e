/*
 * Mutable holder pairing an Android Handler with a PendingScope, both initially null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder
{

    public Handler handler;
    public PendingScope pendingScope;
}
