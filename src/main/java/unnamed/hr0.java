/*
 * Provides a shared BaseKind subclass instance, INSTANCE, constructed with value 1.
 */
package unnamed;

public final class hr0 extends BaseKind {
    public static final hr0 INSTANCE = new hr0(1);

    public hr0(int value) {
        super(value);
    }
}
