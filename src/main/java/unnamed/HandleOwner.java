package unnamed;

/** The owner a ReleasableHandle keeps; no caller calls a member of it. */
public interface HandleOwner {
}
