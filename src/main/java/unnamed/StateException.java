/*
 * An IllegalStateException subtype that adds no fields or messages.
 */
package unnamed;

public final class StateException extends IllegalStateException {
}
