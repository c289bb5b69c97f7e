/*
 * Value type that describes one fling by its start velocity, total distance and duration. Position
 * and velocity at an elapsed time are read from FlingSpline coefficients at time divided by
 * duration. The sign of the velocity sets the direction and the distance sets the size.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    /**
     * Returns the signed offset from the start: with distance 200, a negative velocity and a
     * distanceCoefficient of 0.5, the result is -100.
     */
    public final float position(long time) {
        long duration = this.duration;
        // elapsed fraction of the fling; a zero-length fling counts as finished
        float progress = duration > 0L ? (float) time / duration : 1.0F;
        return Math.signum(this.initialVelocity) * this.distance * FlingSpline.result(progress).distanceCoefficient;
    }

    public final float velocity(long time) {
        long duration = this.duration;
        float coefficient = FlingSpline.result(duration > 0L ? (float) time / duration : 1.0F).velocityCoefficient;
        // Scales the spline's velocity coefficient by distance and by 1000/duration: a coefficient
        // of 2, distance 300, duration 600 and a positive velocity give 2*300/600*1000 = 1000.
        return Math.signum(this.initialVelocity) * coefficient * this.distance / duration * 1000.0F;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof FlingInfo;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        object = (FlingInfo)object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.initialVelocity, ((FlingInfo)object).initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, ((FlingInfo)object).distance) != 0) {
            return false;
        }
        if (this.duration == ((FlingInfo)object).duration) {
            bl2 = true;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration) + ComposerIntSetter.hashFloat(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FlingInfo(initialVelocity=");
        stringBuilder.append(this.initialVelocity);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", duration=");
        return ComposerIntSetter.appendTail(stringBuilder, this.duration, ')');
    }
}
