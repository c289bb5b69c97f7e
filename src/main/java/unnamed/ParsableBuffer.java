package unnamed;

/** The spec a CountedSpec repeats; no caller calls a member of it. */
public interface ParsableBuffer {
}
