/*
 * Collects a mode and a pixel offset, then writes both into a lazily created AnimationParams when
 * apply runs. apply first makes sure params exists, then turns the mode into a small code and
 * copies it and the offset across.
 */
package unnamed;

public final class AnimationBuilder extends BaseAnimationBuilder {

    public AnimationParams params;
    public int mode;
    public int offset;

    public AnimationBuilder(ConstraintState state, int key) {
        super(state, key);
    }

    @Override
    public final void apply() {
        getOrCreateParams();

        int axis = MathUtils.toIndex(this.mode);

        int value;
        // An index of 1 or 3 gives 1, 4 gives 2 and 5 gives 3; anything else gives 0. For example,
        // index 5 stores mode 3.
        if (axis != 1 && axis != 3) {
            value = axis != 4 ? (axis != 5 ? 0 : 3) : 2;
        } else {
            value = 1;
        }

        AnimationParams params = this.params;
        params.mode = value;
        params.offset = this.offset;
    }

    @Override
    public final AnimationBuilderBase setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public final AnimationBuilderBase setDistance(Float distance) {
        // The distance is converted to pixels, so setOffset and setDistance overwrite the same
        // field and the later call wins.
        this.offset = DensityScope.toPixels(distance);
        return this;
    }

    @Override
    public final AnimationParamsBase getOrCreateParams() {
        AnimationParams params = this.params;
        // Built once and cached, so later calls return the same instance.
        if (params == null) {
            params = new AnimationParams();
            params.mode = 0;
            params.enabled = true;
            params.offset = 0;
            params.applied = false;
            this.params = params;
        }

        return params;
    }
}
