package unnamed;

/**
 * The target of a cancelled event (CancellationHandler).
 */
public interface EventTarget {
}
