/*
 * Places an item along the horizontal axis so that a chosen alignment line of the measured node
 * lands at a given offset, and mirrors that position for right-to-left layout.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentLineProvider extends ListUtils {
    public final AlignmentLineRef line;

    public AlignmentLineProvider(AlignmentLineRef verticalLine) {
        this.line = verticalLine;
    }

    @Override
    public final int calculatePosition(int containerWidth, int itemWidth, LayoutDirection layoutDirection, MeasuredNode measuredNode, int availableSpace) {
        int linePosition = measuredNode.measure(line.alignmentLine);
        // Integer.MIN_VALUE means the line is not provided
        if (linePosition != Integer.MIN_VALUE) {
            // Example: with availableSpace 100 and the line at 30, the item starts at 70 in
            // left-to-right; with a 200 container and a 50 item, right-to-left gives 150 - 70 =
            // 80.
            int remaining = availableSpace - linePosition;
            return layoutDirection == LayoutDirection.Rtl ? (containerWidth - itemWidth) - remaining : remaining;
        }
        // When the node reports no such line, the item stays at offset 0.
        return 0;
    }

    @Override
    public final Integer measureAlignmentLine(MeasuredNode measuredNode) {
        return measuredNode.measure(line.alignmentLine);
    }
}
