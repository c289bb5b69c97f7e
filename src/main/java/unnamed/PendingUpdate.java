/*
 * Update entry with a key, an attachable value, a handler and an apply step.
 */
package unnamed;

public interface PendingUpdate {
    void attach(UpdateValue p0);

    void apply();

    UpdateValue getValue();

    UpdateHandler getCallback();

    Object getKey();
}
