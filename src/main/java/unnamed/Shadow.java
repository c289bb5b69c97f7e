/*
 * Immutable shadow description of radius, packed offset, color, alpha and blend mode, with
 * equality, hashing and text all built from those five fields; DEFAULT is built once through the
 * shorthand constructor.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT;
    public final float radius;
    public final long offset;
    public final long color;
    public final float alpha;
    public final int blendMode;

    /**
     * Shorthand: radius 24, an offset packing 0f into the high 32 bits and 4f into the low 32
     * bits, a color copied from ColorUtil.DEFAULT_COLOR, blend mode 3, and alpha 1.0f whenever bit
     * 8 of n is set, otherwise f.
     */
    public Shadow(int n, float f) {
        this(24.0f, (long)Float.floatToRawIntBits(0.0f) << 32 | (long)Float.floatToRawIntBits(4.0f) & 0xFFFFFFFFL, ColorUtil.copyDefault(ColorUtil.DEFAULT_COLOR, 0.1f, 0.0f, 0.0f, 0.0f, 14), (n & 8) != 0 ? 1.0f : f, 3);
    }

    public Shadow(float f, long l, long l2, float f2, int n) {
        this.radius = f;
        this.offset = l;
        this.color = l2;
        this.alpha = f2;
        this.blendMode = n;
    }

    /**
     * Copy with only the color replaced; the other four fields carry over.
     */
    public static Shadow withColor(Shadow $this$withColor, long color2) {
        float f = $this$withColor.radius;
        long l = $this$withColor.offset;
        float f2 = $this$withColor.alpha;
        int n = $this$withColor.blendMode;
        $this$withColor.getClass();
        return new Shadow(f, l, color2, f2, n);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Shadow)) return false;
        Shadow shadow = (Shadow)object;
        if (!Dp.dpEquals(this.radius, shadow.radius)) return false;
        if (this.offset != shadow.offset) return false;
        if (!ColorUtil.colorEquals(this.color, shadow.color)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, shadow.alpha) != 0) return false;
        if (this.blendMode != shadow.blendMode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = HashUtils.combineLong(Float.hashCode(this.radius) * 31, 31, this.offset);
        int index = ColorUtil.INDEX;
        int n3 = StringBuilderUtils.combineFloat(HashUtils.combineLong(n, 31, this.color), this.alpha, 31);
        int n4 = Integer.hashCode(this.blendMode);
        return n3 + n4;
    }

    @Override
    public final String toString() {
        String radiusText = Dp.dpToString(this.radius);
        String offsetText = DpOffset.offsetToString(this.offset);
        String colorText = ColorUtil.colorToString(this.color);
        String blendModeText = CollectionsHelper.blendModeName(this.blendMode);
        return MathUtils.finish(MathUtils.builderOf("Shadow(radius=", radiusText, ", offset=", offsetText, ", color=").append(colorText).append(", alpha=").append(this.alpha).append(", blendMode="), blendModeText, ")");
    }

    static {
        // 31 has bit 8 set (31 & 8 = 8), so alpha becomes 1.0f and the 0.0f argument is ignored.
        DEFAULT = new Shadow(31, 0.0f);
    }
}
