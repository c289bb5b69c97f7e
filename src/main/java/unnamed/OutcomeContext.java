package unnamed;

/**
 * The context a ContextOutcome is resolved against.
 */
public interface OutcomeContext {
}
