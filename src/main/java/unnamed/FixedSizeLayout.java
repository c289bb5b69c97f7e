/*
 * A BaseLayout whose arrangement passes the first two children to the placer in one call and
 * ignores the params, context and category provider; DEFAULT is built from 2, 0, 2.
 */
package unnamed;

public final class FixedSizeLayout extends BaseLayout {
    public static final FixedSizeLayout DEFAULT = new FixedSizeLayout(2, 0, 2);

    public FixedSizeLayout(int x, int y, int z) {
        super(x, y, z);
    }

    @Override // BaseLayout
    public void arrange(ChildList children, Placer placer, LayoutParams params, LayoutContext layoutContext, CategoryProvider categoryProvider) {
        placer.place(children.child(0), children.child(1));
    }
}
