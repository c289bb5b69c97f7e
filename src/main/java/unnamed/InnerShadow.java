/*
 * Immutable inner-shadow settings whose constructor fills in defaults from a bit mask. Radius
 * falls back to 24 and alpha to 1, while the offset, color and blend mode do not depend on the
 * arguments. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class InnerShadow {
    public final float radius;
    public final long offset;
    public final long color;
    public final float alpha;
    public final int blendMode;

    static {
        new InnerShadow(0.0f, 0.0f, 31);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public InnerShadow(float radius, float alpha, int defaultsMask) {
        // Bit 1 restores the default radius of 24, and bit 8 below gives alpha 1.0. Bits 2 and 4
        // have no effect, because offset and color take no argument.
        if ((defaultsMask & 1) != 0) {
            radius = 24.0f;
        }
        // Packs 0 as x in the high 32 bits and the radius as y in the low 32 bits, so radius 24
        // gives an offset of (0, 24).
        long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        long color = ColorUtil.copy(ColorUtil.BLACK, 0.15f, 0.0f, 0.0f, 0.0f, 14);
        float resolvedAlpha = (defaultsMask & 8) != 0 ? 1.0f : alpha;
        this.radius = radius;
        this.offset = offset;
        this.color = color;
        this.alpha = resolvedAlpha;
        this.blendMode = 3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InnerShadow)) {
            return false;
        }
        InnerShadow innerShadow = (InnerShadow)object;
        // Offsets are compared as raw packed longs, and alpha uses Float.compare, so NaN equals
        // NaN while 0.0 and -0.0 differ.
        return DpValues.dpEquals(this.radius, innerShadow.radius) && this.offset == innerShadow.offset
                && ColorUtil.colorEquals(this.color, innerShadow.color) && Float.compare(this.alpha, innerShadow.alpha) == 0
                && this.blendMode == innerShadow.blendMode;
    }

    @Override
    public final int hashCode() {
        // Chains radius, offset, color, alpha and blend mode with multiplier 31, the same fields
        // equals compares.
        int n = FormatUtils.hashWithLong(Float.hashCode(this.radius) * 31, 31, this.offset);
        int marker = ColorUtil.HASH_MARKER;
        int n2 = StringBuilderUtils.hashWithFloat(FormatUtils.hashWithLong(n, 31, this.color), this.alpha, 31);
        return Integer.hashCode(this.blendMode) + n2;
    }

    @Override
    public final String toString() {
        String string2 = DpValues.dpToString(this.radius);
        String string3 = OffsetFormat.format(this.offset);
        String string4 = ColorUtil.colorToString(this.color);
        String string5 = CollectionUtils.blendModeName(this.blendMode);
        return PathBuilder.appendStringAndClose(PathBuilder.concatToBuilder("InnerShadow(radius=", string2, ", offset=", string3, ", color=")
                .append(string4).append(", alpha=").append(this.alpha).append(", blendMode="), string5, ")");
    }
}
