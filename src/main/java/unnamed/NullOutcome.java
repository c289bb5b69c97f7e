/*
 * Stateless singleton outcome whose resolve ignores the context and always returns null.
 */
package unnamed;

public final class NullOutcome extends ContextOutcome {
    public static final NullOutcome INSTANCE = new NullOutcome();

    @Override
    public final Object resolve(OutcomeContext context) {
        return null;
    }
}
