/*
 * A SpecBase whose apply ignores every argument except slot, which it clears. DEFAULT is a shared
 * instance built with (0, 0, 3).
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
    public static final DefaultSpec DEFAULT = new DefaultSpec(0, 0, 3);

    @Override
    public final void apply(Host host, Slot slot, Policy policy, Options options, CategoryProvider categoryProvider) {
        slot.clear();
    }

    public DefaultSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
