package unnamed;

/** The callbacks an ActivityCallbacks holds; no caller calls a member of it. */
public interface CallbackSet {
}
