package unnamed;

public final class UnitScaleProvider implements DensityConverter {
    @Override // unnamed.DensityConverter
    public final float e() {
        return 1.0f;
    }

    @Override // unnamed.DensityConverter
    public final float s0() {
        return 1.0f;
    }
}
