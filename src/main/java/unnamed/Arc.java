/*
 * Immutable value holding an arc's radius, start angle and sweep angle, with equality, hashing and
 * text all built from those three fields.
 */
package unnamed;

public final class Arc {
    public final float radius;
    public final float arcStartAngle;
    public final float arcSweepAngle;

    public Arc(float radius, float arcStartAngle, float arcSweepAngle) {
        this.radius = radius;
        this.arcStartAngle = arcStartAngle;
        this.arcSweepAngle = arcSweepAngle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Arc)) {
            return false;
        }
        Arc arc = (Arc) other;
        // Float.compare is used instead of ==, so NaN fields count as equal to NaN and 0.0f is not
        // equal to -0.0f.
        return Float.compare(this.radius, arc.radius) == 0 && Float.compare(this.arcStartAngle, arc.arcStartAngle) == 0 && Float.compare(this.arcSweepAngle, arc.arcSweepAngle) == 0;
    }

    @Override
    public final int hashCode() {
        // The radius hash is multiplied by 31 and passed with the start angle and 31 to
        // ComposerIntSetter.combine, and the sweep hash is added to that result.
        return Float.hashCode(this.arcSweepAngle) + ComposerIntSetter.combine(Float.hashCode(this.radius) * 31, this.arcStartAngle, 31);
    }

    @Override
    public final String toString() {
        return "Arc(radius=" + this.radius + ", arcStartAngle=" + this.arcStartAngle + ", arcSweepAngle=" + this.arcSweepAngle + ")";
    }
}
