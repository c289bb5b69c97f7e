/*
 * Adapts a callback to Listener: each handle call passes only the message to it, ignores the view
 * and returns the command unchanged.
 */
package unnamed;

public final class ListenerAdapter implements Listener {
	public final DispatchLambda2 callback;

	public ListenerAdapter(DispatchLambda2 callback) {
		this.callback = callback;
	}

	@Override
	public final Object handle(Message msg, String view, int command) {
		this.callback.invoke(msg);
		return command;
	}
}
