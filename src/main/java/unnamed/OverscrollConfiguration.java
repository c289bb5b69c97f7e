/*
 * Holds an immutable pair of a glow color and a draw padding, built from fixed defaults and
 * compared by value. equals requires exactly this class, then compares the colors with
 * ColorUtil.same and the paddings with l44.equal. hashCode is the color hash times 31 plus the
 * padding hash, so it uses the same two fields. toString writes the color through
 * wc3.appendColorThen.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        long color = ComposeUtils.fromArgb(4284900966L);
        PaddingValues padding = kv.defaultPadding(0.0F, 0.0F, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!OverscrollConfiguration.class.equals(cls)) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
        return ColorUtil.same(this.glowColor, overscrollConfiguration.glowColor) && l44.equal(this.drawPadding, overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.glowColor) * 31) + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("OverscrollConfiguration(glowColor=");
        wc3.appendColorThen(x, ", drawPadding=", this.glowColor);
        x.append(this.drawPadding);
        x.append(')');
        return x.toString();
    }
}
