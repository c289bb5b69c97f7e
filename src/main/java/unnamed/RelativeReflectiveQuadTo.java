/*
 * A path segment value holding two float offsets, dx and dy, with value equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {

    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    public final float getDx() {
        return dx;
    }

    public final float getDy() {
        return dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // If dx hashes to h1 and dy hashes to h2, the result is h1 * 31 + h2.
        int i = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=")
                .append(dx)
                .append(", dy=");
        // The helper finishes the text with dy and the closing ')'.
        return StringBuilderUtils.appendFloatAndClose(builder, dy, ')');
    }
}
