package unnamed;

/**
 * The payload ResultCallback2 delivers.
 */
public interface Payload {
}
