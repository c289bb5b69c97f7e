package unnamed;

/** The listener list an ActivityBinder starts with; it is only constructed. */
public final class ListenerList {
}
