/*
 * Immutable holder for eight shape tokens, each copied from the same-named MaterialShapes field at
 * construction, with value equality. equals compares the eight fields one by one and stops at the
 * first mismatch. hashCode folds them together with multiplier 31, and toString lists them all.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes2 {
    public final ShapeToken extraExtraLarge;
    public final ShapeToken extraLarge;
    public final ShapeToken large;
    public final ShapeToken largeIncreased;
    public final ShapeToken medium;
    public final ShapeToken small;
    public final ShapeToken extraSmall;
    public final ShapeToken extralargeIncreased;

    /**
     * Every instance reads the same eight MaterialShapes fields, so two instances built while
     * those fields are unchanged compare equal.
     */
    public Shapes2() {
        ShapeToken component1;
        ShapeToken component2;
        ShapeToken component3;
        ShapeToken component4;
        ShapeToken component5;
        ShapeToken component6;
        ShapeToken component7;
        ShapeToken component8;

        component1 = MaterialShapes.extraSmall;
        component2 = MaterialShapes.small;
        component3 = MaterialShapes.medium;
        component4 = MaterialShapes.large;
        component5 = MaterialShapes.extraLarge;
        component6 = MaterialShapes.largeIncreased;
        component7 = MaterialShapes.extralargeIncreased;
        component8 = MaterialShapes.extraExtraLarge;

        this.extraSmall = component1;
        this.small = component2;
        this.medium = component3;
        this.large = component4;
        this.extraLarge = component5;
        this.largeIncreased = component6;
        this.extralargeIncreased = component7;
        this.extraExtraLarge = component8;
    }

    public final boolean equals(Object obj) {
        boolean areEqual;
        Shapes2 shapes;

        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }

        // null and objects of other types skip the comparisons and reach return false.
        // Intrinsics.areEqual treats two null fields as equal.
        if ((obj instanceof Shapes2)) {

            shapes = (Shapes2) obj;

            areEqual = Intrinsics.areEqual(this.extraSmall, shapes.extraSmall);

            if ((areEqual == true)) {

                areEqual = Intrinsics.areEqual(this.small, shapes.small);

                if ((areEqual == true)) {

                    areEqual = Intrinsics.areEqual(this.medium, shapes.medium);

                    if ((areEqual == true)) {

                        areEqual = Intrinsics.areEqual(this.large, shapes.large);

                        if ((areEqual == true)) {

                            areEqual = Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);

                            if ((areEqual == true)) {

                                areEqual = Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased);

                                if ((areEqual == true)) {

                                    areEqual = Intrinsics.areEqual(this.extralargeIncreased, shapes.extralargeIncreased);

                                    if ((areEqual == true)) {

                                        areEqual = Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge);

                                        if ((areEqual == true)) {


                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Must stay consistent with equals, so both use all eight fields. Unlike areEqual, calling
     * hashCode on a field needs that field to be non-null.
     */
    public final int hashCode() {

        int i;

        // Field order matters: extraSmall ends up multiplied by 31 to the seventh power and
        // extraExtraLarge by 1. int overflow wraps silently, which leaves equal objects with equal
        // hashes.
        i = ((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode();
        i = (i * 31) + this.extraLarge.hashCode();
        i = (i * 31) + this.largeIncreased.hashCode();
        i = (i * 31) + this.extralargeIncreased.hashCode();
        return (i * 31) + this.extraExtraLarge.hashCode();
    }

    public final String toString() {
        // The label reads Shapes, and largeIncreased is printed before extraLarge, unlike the
        // field order. Any text matching on this output depends on that order.
        return "Shapes(extraSmall=" +
            this.extraSmall +
            ", small=" +
            this.small +
            ", medium=" +
            this.medium +
            ", large=" +
            this.large +
            ", largeIncreased=" +
            this.largeIncreased +
            ", extraLarge=" +
            this.extraLarge +
            ", extralargeIncreased=" +
            this.extralargeIncreased +
            ", extraExtraLarge=" +
            this.extraExtraLarge +
            ")";
    }
}
