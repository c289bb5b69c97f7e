package unnamed;

/** The scope a HandlerHolder keeps next to its Handler; no caller calls a member of it. */
public interface PendingScope {
}
