/*
 * Stateless e34 implementation; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class DefaultHolder
        implements e34 {
    public DefaultHolder() {
    }

    public DefaultHolder(int ignored) {
    }
}
