/*
 * IllegalStateException subtype whose two constructors both pass only the message to the
 * superclass.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }

    public StateCheckException(String message, int kind) {
        super(message);
    }
}
