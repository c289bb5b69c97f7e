/*
 * Holds the state of one pending action: its scope, tag, timeout and completion callback, an
 * observable state cell seeded from the initial state, a copy of the time context, and a
 * visibility cell that starts true. dismiss, the class's one method, hides the action and then
 * fires the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 {
    public final ActionScope scope;
    public final Object tag;
    public final long timeoutMillis;
    public final Function0 callback;
    public final StateCell stateFlow;
    public TimeContext data;
    public long startTime;
    public long lastTime;
    public final StateCell visible;

    public DeferredAction4(Object initialState, ActionScope scope, TimeContext timeContext,
                           long startTime, Object tag,
                           long timeoutMillis, Function0 callback) {
        this.scope = scope;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.stateFlow = BaseLoader.stateOf(initialState);
        this.data = ListUtils.copyOf(timeContext);
        this.startTime = startTime;
        this.lastTime = Long.MIN_VALUE;
        this.visible = BaseLoader.stateOf(true);
    }

    public final void dismiss() {
        // Visibility is cleared before the callback runs, so the callback already sees the action
        // hidden.
        this.visible.setValue(false);
        this.callback.invoke();
    }
}
