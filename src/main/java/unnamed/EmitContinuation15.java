package unnamed;

public final class EmitContinuation15 extends jm1 {
    public Object result;
    public int label;
    public final CountingCollector collector;

    public EmitContinuation15(CountingCollector collector, im1 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering emit with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
