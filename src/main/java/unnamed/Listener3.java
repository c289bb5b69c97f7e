/*
 * Adds one onEvent callback to the ZeroStateHandler contract.
 */
package unnamed;

public interface Listener3 extends ZeroStateHandler {
    void onEvent(Event p0);
}
