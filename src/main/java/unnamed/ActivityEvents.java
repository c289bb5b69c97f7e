package unnamed;

/** The events argument ActivityCallbacks takes and does not keep. */
public interface ActivityEvents {
}
