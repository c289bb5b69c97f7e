/*
 * Holds five corner-based shapes from extra small to extra large, which the no-argument
 * constructor always sets to DefaultShapes a through e. Equality, hashing and text output visit
 * every size in that order. Two instances are equal only when each size's shape is equal, and
 * every field must be non-null for hashCode to work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.shape.CornerBasedShape;

public final class Shapes {

    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;
    public Shapes() {
        CornerBasedShape extraSmall = DefaultShapes.a;
        CornerBasedShape small = DefaultShapes.b;
        CornerBasedShape medium = DefaultShapes.c;
        CornerBasedShape large = DefaultShapes.d;
        CornerBasedShape extraLarge = DefaultShapes.e;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)
                && Intrinsics.areEqual(this.small, shapes.small)
                && Intrinsics.areEqual(this.medium, shapes.medium)
                && Intrinsics.areEqual(this.large, shapes.large)
                && Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain starting from extraSmall: with hashes 1, 2, 3, 4, 5 it gives (((1
        // * 31 + 2) * 31 + 3) * 31 + 4) * 31 + 5 = 986115.
        return this.extraLarge.hashCode()
                + (this.large.hashCode()
                        + (this.medium.hashCode()
                                        + (this.small.hashCode() + (this.extraSmall.hashCode() * 31))
                                                * 31)
                                * 31)
                * 31;
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall="
                + this.extraSmall
                + ", small="
                + this.small
                + ", medium="
                + this.medium
                + ", large="
                + this.large
                + ", extraLarge="
                + this.extraLarge
                + ")";
    }
}
