package unnamed;

/** What CancelableSource.getState returns; no caller calls a member of it. */
public interface SourceState {
}
