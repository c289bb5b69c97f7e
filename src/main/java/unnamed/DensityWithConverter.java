/*
 * Holds a display density and font scale, and hands conversions between packed text-unit values
 * and plain floats to a ScaleConverter. Equality and hashing cover all three fields, so instances
 * with equal density, font scale and converter are interchangeable as map keys.
 */
package unnamed;

public final class DensityWithConverter implements DensityConverter {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toSp(float value) {
        // Converts through the converter, then packs the float with the same unit-type constant
        // that toPx accepts as Sp.
        return EmptyModifier.pack(this.converter.convertDpToSp(value), 4294967296L);
    }

    @Override
    public final float toPx(long value) {
        // Only a packed value whose unit type equals that constant is unpacked and converted. Any
        // other unit goes to the fail call, and the 0 return is reached only if that call returns
        // normally.
        if (TextUnitTypes.same(TextUnits.unitType(value), 4294967296L)) {
            return this.converter.convertSpToDp(TextUnits.unitValue(value));
        }
        ConcurrentModificationGuard.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DensityWithConverter && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0 && Float.compare(this.fontScale, ((DensityWithConverter) obj).fontScale) == 0 && this.converter.equals(((DensityWithConverter) obj).converter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Density's hash times 31 is combined with the font scale by the helper, and the
        // converter's hash is added to the result.
        return this.converter.hashCode() + ComposerIntSetter.hashFloat(Float.hashCode(this.density) * 31, this.fontScale, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
