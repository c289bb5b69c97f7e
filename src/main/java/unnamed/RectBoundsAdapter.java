/*
 * Supplies four edges from a rectangle kept in a Compose MutableState, so readers during
 * composition or layout are tracked, and a setRect call makes them see the new rectangle. Density
 * and layout direction arguments are ignored; every edge comes straight from the held rectangle.
 */
package unnamed;

import java.util.Objects;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class RectBoundsAdapter implements SheetDefaults {
    public final String name;
    public final MutableState rectState;

    public RectBoundsAdapter(Rect initialRect, String name) {
        this.name = name;
        this.rectState = BaseLoader.stateOf(initialRect);
    }

    public Rect getRect() {
        return (Rect) rectState.getValue();
    }

    public void setRect(Rect rect) {
        this.rectState.setValue(rect);
    }

    @Override
    public int getLeft(DensityConverter density, LayoutDirection layoutDirection) {
        return getRect().left;
    }

    @Override
    public int getTop(DensityConverter density) {
        return getRect().top;
    }

    @Override
    public int getRight(DensityConverter density, LayoutDirection layoutDirection) {
        return getRect().right;
    }

    @Override
    public int getBottom(DensityConverter density) {
        return getRect().bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RectBoundsAdapter)) {
            return false;
        }

        // Compares the rectangles held right now, so the result can change after setRect; name
        // takes no part in equality.
        return Objects.equals(this.getRect(), ((RectBoundsAdapter) obj).getRect());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // For name Panel and a rectangle of 0, 0, 10, 20 this prints Panel(left=0, top=0,
        // right=10, bottom=20); each edge is a separate read of the current state.
        return name + "(left=" + getRect().left + ", top=" + getRect().top + ", right=" + getRect().right + ", bottom=" + getRect().bottom + ')';
    }
}
