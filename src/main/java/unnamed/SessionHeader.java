package unnamed;

/**
 * The header a SessionState starts with.
 */
public interface SessionHeader {
}
