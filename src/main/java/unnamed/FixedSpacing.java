/*
 * SpacingBase variant whose a method ignores every argument except contentScale and calls l(0) on
 * it. NONE is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class FixedSpacing extends SpacingBase {
    public static final FixedSpacing NONE = new FixedSpacing(0, 0, 3);

    @Override
    public final void a(g71 graphicsLayer, yt paint, fx7 contentScale, l07 layoutDirection, ActionModeHolder actionModeHolder) {
        contentScale.l(0);
    }

    public FixedSpacing(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
