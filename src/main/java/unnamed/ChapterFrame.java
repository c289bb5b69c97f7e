/*
 * Holds one chapter entry tagged "CHAP": an element id, a start and end time, a start and end
 * offset, and an array of nested frames. Equality compares every field, and compares subFrames by
 * array contents. The hash uses the times, the truncated offsets and the id.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends NamedKey {
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final NamedKey[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, NamedKey[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        return this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.elementId.equals(((ChapterFrame) obj).elementId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        // Offsets are cast to int, so only their low 32 bits enter the hash. subFrames are left
        // out, which still keeps the hashes of equal frames equal.
        int result = (((((((527 + this.startTime) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        return result + this.elementId.hashCode();
    }
}
