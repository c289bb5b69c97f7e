/*
 * Immutable set of six spacing sizes with two shared presets, STANDARD and DENSE. equals, hashCode
 * and toString also cover a fixed none size of 0 that is not stored, so it never makes two
 * instances differ.
 */
package unnamed;

public final class Spacing {
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;
    public final float largest;
    public static final Spacing STANDARD;
    public static final Spacing DENSE;

    static {
        // STANDARD steps 4, 8, 16, 24, 32, 40; DENSE is smaller at every step, for example medium
        // 12 against 16, so the two presets are never equal.
        STANDARD = new Spacing(4.0F, 8.0F, 16.0F, 24.0F, 32.0F, 40.0F);
        DENSE = new Spacing(2.0F, 6.0F, 12.0F, 16.0F, 24.0F, 32.0F);
    }

    public Spacing(float extraSmall, float small, float medium, float large, float extraLarge, float largest) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largest = largest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Spacing)) {
            return false;
        } else {
            Spacing that = (Spacing) other;
            // The first check compares the constant 0.0F with itself, then the six fields follow
            // in declaration order through h82.b; the first mismatch returns false.
            if (!h82.b(0.0F, 0.0F)) {
                return false;
            } else if (!h82.b(this.extraSmall, that.extraSmall)) {
                return false;
            } else if (!h82.b(this.small, that.small)) {
                return false;
            } else if (!h82.b(this.medium, that.medium)) {
                return false;
            } else if (!h82.b(this.large, that.large)) {
                return false;
            } else if (!h82.b(this.extraLarge, that.extraLarge)) {
                return false;
            } else {
                return h82.b(this.largest, that.largest);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(0.0F) times 31 and folds in five fields with factor
        // 31 through zo5.a; the hash of largest is added to the folded value at the end.
        int partial = zo5.a(zo5.a(zo5.a(zo5.a(zo5.a(Float.hashCode(0.0F) * 31, this.extraSmall, 31), this.small, 31),
                this.medium, 31), this.large, 31), this.extraLarge, 31);
        return Float.hashCode(this.largest) + partial;
    }

    @Override
    public final String toString() {
        String noneText = h82.c(0.0F);
        String extraSmallText = h82.c(this.extraSmall);
        String smallText = h82.c(this.small);
        String mediumText = h82.c(this.medium);
        String largeText = h82.c(this.large);
        String extraLargeText = h82.c(this.extraLarge);
        String largestText = h82.c(this.largest);
        // Builds text of the form Spacing(none=..., extraSmall=..., ..., largest=...) from the
        // h82.c strings of each size.
        StringBuilder builder = jc4.x("Spacing(none=", noneText, ", extraSmall=", extraSmallText, ", small=");
        aw5.n(builder, smallText, ", medium=", mediumText, ", large=");
        aw5.n(builder, largeText, ", extraLarge=", extraLargeText, ", largest=");
        return jc4.r(builder, largestText, ")");
    }
}
