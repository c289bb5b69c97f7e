/*
 * Captures a view model, list state, callbacks and coroutine scope so that a later no-argument
 * call can start a connection with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function1 with no arguments. Every kind value runs the same startConnection call, so kind only
 * tells instances apart.
 */
public final class ConnectionStateAction implements Function0 {

    /**
     * Set once by the constructor; picks the branch taken in invoke.
     */
    public final int kind;
    /**
     * These four values are passed unchanged, in this order, to ConnectionActions.startConnection.
     */
    public final ConnectionViewModel viewModel;
    public final ListState listState;
    public final Callbacks callbacks;
    public final CoroutineScope scope;

    public ConnectionStateAction(ConnectionViewModel viewModel, ListState listState, Callbacks callbacks, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.listState = listState;
        this.callbacks = callbacks;
        this.scope = scope;
    }

    /**
     * Returns Unit.INSTANCE after the start call because the Function0 return type is Object.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionActions.startConnection(this.viewModel, this.listState, this.callbacks, this.scope);
                return Unit.INSTANCE;
            case 1:
                ConnectionActions.startConnection(this.viewModel, this.listState, this.callbacks, this.scope);
                return Unit.INSTANCE;
            default:
                ConnectionActions.startConnection(this.viewModel, this.listState, this.callbacks, this.scope);
                return Unit.INSTANCE;
        }
    }
}
