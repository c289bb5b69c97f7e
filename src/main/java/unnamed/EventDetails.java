package unnamed;

/**
 * The details of a cancelled event (CancellationHandler).
 */
public interface EventDetails {
}
