package unnamed;

/**
 * State of the provider subscription form whose observed properties (FlagClearingObserver)
 * clear their validation bit in {@link #flags} whenever they change.
 */
public final class FormState {
    public int flags;
}
