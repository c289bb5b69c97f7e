/*
 * Holds two shared horizontal alignment lines whose merge policies are MinFunction.MIN and
 * MaxFunction.MAX.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class PresetHolder {
    public static final HorizontalAlignmentLine max;
    public static final HorizontalAlignmentLine min;

    static {
        min = new HorizontalAlignmentLine(MinFunction.MIN);
        max = new HorizontalAlignmentLine(MaxFunction.MAX);
    }
}
