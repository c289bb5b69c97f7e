/*
 * Computes text ranges for accessibility navigation from laid-out text and its semantics node.
 * setLayout must run first to supply the text, layout result and node. The forward and backward
 * methods then measure the node's height, move that far from the current line, and snap to a line
 * boundary through getLineOffset before handing the pair to getRange.
 */
package unnamed;

public final class LayoutAccessibilityHelper extends SegmentIteratorBase {

    public static final TextDirection RTL_DIRECTION = TextDirection.Rtl;
    public static final TextDirection LTR_DIRECTION = TextDirection.Ltr;

    // Cached fields for layout data.
    public TextLayoutResult layoutResult;
    public SemanticsNode node;
    public static LayoutAccessibilityHelper instance;

    // Moves forward by the node's height and ends at the end of the line reached.
    @Override
    public final int[] getNextWordOffsets(int offset) {
        // Returns null for empty text or an offset at or past the end.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        int nodeHeight;
        // The height is rounded to an int; if reading the bounds throws IllegalStateException, no
        // range is returned.
        try {
            NodeBounds bounds = node.getBounds();
            nodeHeight = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int nextOffset = 0;
        // A negative offset is clamped to 0.
        if (offset > 0) {
            nextOffset = offset;
        }
        int nodeRow = layoutResult.multiParagraph.getLineForOffset(nextOffset);
        float targetTop = layoutResult.multiParagraph.getLineTop(nodeRow) + nodeHeight;
        int targetLine;
        if (targetTop < layoutResult.multiParagraph.getLineTop(layoutResult.multiParagraph.lineCount - 1)) {
            targetLine = layoutResult.multiParagraph.getLineForVerticalPosition(targetTop);
        } else {
            targetLine = layoutResult.multiParagraph.lineCount;
        }
        return getRange(nextOffset, getLineOffset(targetLine - 1, LTR_DIRECTION) + 1);
    }

    // Moves back by the node's height and starts at the line reached.
    @Override
    public final int[] getPreviousWordOffsets(int offset) {
        // There is nothing before offset 0 or in empty text.
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        int nodeHeight;
        try {
            NodeBounds bounds = node.getBounds();
            nodeHeight = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int nextOffset;
        // An offset beyond the text is clamped to its length.
        if (getText().length() > offset) {
            nextOffset = offset;
        } else {
            nextOffset = getText().length();
        }
        int nodeRow = layoutResult.multiParagraph.getLineForOffset(nextOffset);
        float targetTop = layoutResult.multiParagraph.getLineTop(nodeRow) - nodeHeight;
        int prevWordPosition = 0;
        if (targetTop > 0.0f) {
            prevWordPosition = layoutResult.multiParagraph.getLineForVerticalPosition(targetTop);
        }
        // At the very end of the text, the start line moves down by one, but never past the
        // current line.
        if (nextOffset == getText().length() && prevWordPosition < nodeRow) {
            prevWordPosition++;
        }
        return getRange(getLineOffset(prevWordPosition, RTL_DIRECTION), nextOffset);
    }

    // Returns the line's start when its paragraph runs against the given direction,
    // otherwise the line's last offset.
    public final int getLineOffset(int offset, TextDirection direction) {
        // The parameter is a line index. getLineStart turns it into a character offset, and the
        // paragraph direction at that offset decides which end of the line is returned.
        int line = layoutResult.getLineStart(offset);
        if (direction == layoutResult.getParagraphDirection(line)) {
            return layoutResult.multiParagraph.getLineEnd(offset, false) - 1;
        }
        return layoutResult.getLineStart(offset);
    }

    // This function is used for passing layout properties to the helper.
    public final void setLayout(String accessibilityLabel, TextLayoutResult text, SemanticsNode semanticsNode) {
        this.text = accessibilityLabel;
        this.layoutResult = text;
        this.node = semanticsNode;
    }
}
