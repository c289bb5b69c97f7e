/*
 * Holds a single StateRef, set once in the constructor.
 */
package unnamed;

public final class StateHolder3 {
    public final StateRef state;

    public StateHolder3(StateRef state) {
        this.state = state;
    }
}
