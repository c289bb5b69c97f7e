package unnamed;

/** The value a PendingUpdate carries; no caller calls a member of it. */
public interface UpdateValue {
}
