package unnamed;

/** What CancelableSource.getSource returns; no caller calls a member of it. */
public interface SourceHandle {
}
