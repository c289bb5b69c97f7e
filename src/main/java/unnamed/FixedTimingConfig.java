package unnamed;

public final class FixedTimingConfig implements TimingSpec {
    @Override // unnamed.TimingSpec
    public final long a() {
        return 300L;
    }

    @Override // unnamed.TimingSpec
    public final long b() {
        return 400L;
    }

    @Override // unnamed.TimingSpec
    public final long d() {
        return 0L;
    }

    @Override // unnamed.TimingSpec
    public final float f() {
        return 16.0f;
    }
}
