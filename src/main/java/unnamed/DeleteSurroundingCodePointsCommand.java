/*
 * Edit command that removes a given number of Unicode code points before and after the selection.
 * A surrogate pair counts as one code point, and the removal stops at the edges of the text.
 * applyTo first measures both ranges in UTF-16 chars and then deletes them.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditOperation {

    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both counts must be zero or more; the fields are already set when this check fails.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            InlineChecks.throwIllegalArgument(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                            + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditBuffer v) {
        int lengthBeforeCursor = 0;
        int lengthAfterCursor = 0;
        // Each pass adds one code point to the span. It adds 2 chars when the two chars just
        // before the counted span form a high/low surrogate pair, and 1 otherwise. Example: text
        // "a" plus one emoji, selectionStart 3, count 1: chars 1 and 2 form a pair, so the span
        // becomes 2.
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int next = lengthBeforeCursor + 1;
            // Reaching the start of the text clamps the span to selectionStart.
            if (v.selectionStart <= next) {
                lengthBeforeCursor = v.selectionStart;
                break;
            }
            char charBeforeCursor = v.charAt((v.selectionStart - next) - 1);
            char charAfterCursor = v.charAt(v.selectionStart - next);
            if (Character.isHighSurrogate(charBeforeCursor) && Character.isLowSurrogate(charAfterCursor)) {
                lengthBeforeCursor += 2;
            } else {
                lengthBeforeCursor = next;
            }
        }
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int next = lengthAfterCursor + 1;
            EditableText text = (EditableText) v.text;
            // Same walk, going forward from selectionEnd, clamped to the end of the text.
            if (v.selectionEnd + next >= text.length()) {
                lengthAfterCursor = text.length() - v.selectionEnd;
                break;
            }
            char charBeforeCursor = v.charAt((v.selectionEnd + next) - 1);
            char charAfterCursor = v.charAt(v.selectionEnd + next);
            if (Character.isHighSurrogate(charBeforeCursor) && Character.isLowSurrogate(charAfterCursor)) {
                lengthAfterCursor += 2;
            } else {
                lengthAfterCursor = next;
            }
        }
        // The range after the selection is deleted first, so the range before it, whose text is
        // untouched, still sits at the same indices.
        v.delete(v.selectionEnd, v.selectionEnd + lengthAfterCursor);
        v.delete(v.selectionStart - lengthBeforeCursor, v.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) obj;
        if (this.lengthBeforeCursor != other.lengthBeforeCursor) return false;
        return this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * before + after; for example (2, 3) gives 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return TextBuilders.append(
                new StringBuilder()
                        .append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                        .append(this.lengthBeforeCursor)
                        .append(", lengthAfterCursor="),
                this.lengthAfterCursor, ')');
    }
}
