/*
 * Runs one of nine actions on a StateHolder, chosen by the action code fixed at construction, as a
 * no-argument callback. Codes 0 to 4 and 6 read state and return what they find. Codes 5 and 7 and
 * the default change state and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    public final StateHolder state;
    public final int action;

    public StateActionLambda(final StateHolder state, final int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;

        final Unit unit = Unit.INSTANCE;

        final StateHolder state = this.state;
        switch(action) {
            case 0: {
                return state.handleState(false).value;
            }
            case 1: {
                return state.handlePosition(true, false);
            }
            case 2: {
                return state.handlePosition(false, false);
            }
            case 3: {
                return (Bounds)state.boundsState.getValue();
            }
            case 4: {
                return state.fieldState.snapshot();
            }
            case 5: {
                state.refresh();
                return unit;
            }
            case 6: {
                // Returns the opposite of the current toggle, boxed as a Boolean, and leaves the
                // state itself unchanged.
                return !(Boolean)state.toggleState.getValue();
            }
            case 7: {
                SessionState session = state.fieldState.session;
                // Pending changes are dropped first. Then the whole text, from 0 to its length, is
                // removed, the removal is committed, possibly merged with the prior undo step, and
                // the edit is finished.
                session.buffer.changes().clear();
                EditBuffer buffer = session.buffer;
                BufferOps.removeRange(buffer, 0, buffer.text.length());
                SessionState.commit(session, true, UndoBehavior.MergeIfPossible);
                session.finishEdit(true);
                return unit;
            }
            default: {
                Function0 callback = state.callback;
                // A null callback makes this a no-op that still returns Unit.
                if(callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
