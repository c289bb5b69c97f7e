/*
 * Declares one callback that receives a Payload along with its Options.
 */
package unnamed;

public interface ResultCallback2 {
    void deliver(Payload payload, Options options);
}
