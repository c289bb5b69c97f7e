/*
 * Pairs a no-argument function with an integer count; both are fixed at construction and the class
 * has no behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CountedAction {

    public final int count;

    public final Function0 action;

    public CountedAction(Function0 noArgFunction, int i) {
        this.count = i;
        this.action = noArgFunction;
    }
}
