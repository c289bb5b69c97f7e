package unnamed;

/**
 * The two values ConsumerAdapter hands to its action after the channel (its only reader; no
 * caller in the first commit builds one, so their types are not known beyond Object).
 */
public final class ActionArgs {
    public final Object primary;
    public final Object secondary;

    public ActionArgs(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
