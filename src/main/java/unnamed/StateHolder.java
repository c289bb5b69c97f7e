/*
 * Exposes a StateFlow so callers can read and observe the current state.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface StateHolder {
   StateFlow getState();
}
