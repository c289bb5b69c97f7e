package unnamed;

/**
 * Pairs an action with a count; neither is checked.
 */
public final class CountedAction {

    public final int count;

    public final NoArgFunction action;

    public CountedAction(NoArgFunction noArgFunction, int i) {
        this.count = i;
        this.action = noArgFunction;
    }
}
