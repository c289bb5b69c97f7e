package unnamed;

/** An event EventHandler.onEvent receives; EventHandler calls no member of it. */
public interface AppEvent {
}
