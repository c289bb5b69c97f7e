package unnamed;

/** The handler a PendingUpdate carries; no caller calls a member of it. */
public interface UpdateHandler {
}
