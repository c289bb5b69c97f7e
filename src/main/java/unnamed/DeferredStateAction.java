package unnamed;

public final class DeferredStateAction implements NoArgFunction {
    public final int kind;

    public final DeferredState state;

    public DeferredStateAction(DeferredState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DeferredState state = this.state;
        switch (kind) {
            case 0:
                ArrayUtils.launch(DelayKt.scopeOf(state), null, null, new DeferredRefresh(1, null, state), 3);
                return UnitValue.INSTANCE;
            default:
                return ComposeUtils.animateValue(state.progress, ((ValueHolder) state.target).value, state.theme.motion.emphasizedDecelerate, new DurationSpec(4, 1, null));
        }
    }
}
