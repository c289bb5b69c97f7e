package unnamed;

/**
 * An outcome that is resolved against a context (NullOutcome resolves to null). The name Outcome
 * is the interface RejectedResult implements, another thing.
 */
public abstract class ContextOutcome {
    public abstract Object resolve(OutcomeContext context);
}
