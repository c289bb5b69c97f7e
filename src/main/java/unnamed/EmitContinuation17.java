package unnamed;

public final class EmitContinuation17 extends jm1 {
    public xy6 ref;
    public Object result;
    public int label;
    public final pa downstream;

    public EmitContinuation17(pa downstream, im1 continuation) {
        super(continuation);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so emit reuses it and reads the stored
        // result.
        label |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
