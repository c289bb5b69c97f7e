package unnamed;

/** The activity reference an ActivityBinder is built on; no caller calls a member of it. */
public interface ActivityRef {
}
