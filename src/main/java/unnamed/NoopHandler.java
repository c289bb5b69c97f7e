/*
 * Stateless ModifierElement shared through its single INSTANCE field.
 */
package unnamed;

public final class NoopHandler implements ModifierElement {

    public static final NoopHandler INSTANCE = new NoopHandler();
}
