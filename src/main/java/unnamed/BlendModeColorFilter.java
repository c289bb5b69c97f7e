/*
 * Colour filter built from a packed long colour and a blend-mode int. It creates the platform
 * ColorFilter once, at construction, and hands it to the ColorFilterWrapper superclass. equals,
 * hashCode and toString work only on the two fields.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter likeOther = (BlendModeColorFilter) other;
        long otherColor = likeOther.color;
        // Colours are compared through ColorUtil.colorEquals instead of raw long equality.
        if(!ColorUtil.colorEquals(color, otherColor)) {
            return false;
        } else {
            return blendMode == likeOther.blendMode;
        }
    }

    public BlendModeColorFilter(long color, int blendMode) {
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static ColorFilter createColorFilter(long color, int blendMode) {
        // API 29 and above get a BlendMode-based filter through BlendModeHelper. Older releases
        // fall back to PorterDuffColorFilter, with the mode mapped by FlowRunner.toPorterDuffMode.
        // Both paths take the colour converted to an ARGB int.
        if(Build.VERSION.SDK_INT >= 29) {
            BlendModeHelper.init();
            return BlendModeHelper.createFilter(ComposeUtils.toArgb(color), FlowRunner.toBlendMode(blendMode));
        } else {
            return new PorterDuffColorFilter(ComposeUtils.toArgb(color), FlowRunner.toPorterDuffMode(blendMode));
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        StringHelpers.appendColor(sb, ", blendMode=", color);
        sb.append((Object) CollectionUtils.toName(blendMode));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = ColorUtil.initMarker;
        // The hash is the colour hash times 31 plus the blend-mode hash. For example, colour 0 and
        // blendMode 3 give 0 * 31 + 3 = 3.
        int colorHash = Long.hashCode(color) * 31;
        return Integer.hashCode(blendMode) + colorHash;
    }
}
