/*
 * An edit command that removes up to lengthAfterCursor characters after the selection end and up
 * to lengthBeforeCursor characters before the selection start of an EditingBuffer. The constructor
 * rejects negative counts through Preconditions.require. apply deletes the trailing span first and
 * then the leading span, clamping each span to the buffer and guarding int overflow. Equality and
 * hashing depend on the two counts alone.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    /**
     * Both counts must be zero or more. Zero is accepted.
     */
    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.require("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    /**
     * selectionStart is read only after the first delete, so the second delete works from the
     * start as that delete left it.
     */
    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.selectionEnd;
        int length = ((TextBuffer) editingBuffer.sourceBuffer).length();
        int after = this.lengthAfterCursor;
        // The sum can overflow. A selectionEnd of 5 plus Integer.MAX_VALUE wraps negative, which
        // the check below catches.
        int end = selectionEnd + after;
        // on overflow the end is clamped to the text length
        if (((selectionEnd ^ end) & (after ^ end)) < 0) {
            end = length;
        }
        // Example: selectionEnd 3, lengthAfterCursor 10 and text length 8 give end 13, which min
        // cuts to 8, deleting 3 to 8.
        editingBuffer.delete(editingBuffer.selectionEnd, Math.min(end, length));
        int selectionStart = editingBuffer.selectionStart;
        int before = this.lengthBeforeCursor;
        // Example: selectionStart 2 and lengthBeforeCursor 5 give start -3, so the range deleted
        // is 0 to 2.
        int start = selectionStart - before;
        // on overflow the start is clamped to zero
        if (((selectionStart ^ before) & (selectionStart ^ start)) < 0) {
            start = 0;
        }
        // max keeps the start at 0 or above when lengthBeforeCursor exceeds the selection start.
        editingBuffer.delete(Math.max(0, start), editingBuffer.selectionStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    /**
     * The hash is 31 times the before count plus the after count. So (1, 0) and (0, 31) both hash
     * to 31, and equals is what tells them apart.
     */
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    /**
     * Yields text such as DeleteSurroundingTextCommand(lengthBeforeCursor=2, lengthAfterCursor=3).
     * appendWithSuffix adds the second count and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringFormatting.appendWithSuffix(sb, this.lengthAfterCursor, ')');
    }
}
