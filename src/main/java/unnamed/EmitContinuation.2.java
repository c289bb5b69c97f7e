package unnamed;

public final class EmitContinuation extends jm1 {
    public Object result;
    public int label;
    public final pa collector;

    public EmitContinuation(final pa collector, final im1 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so emit continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return collector.emit((Object) null, this);
    }
}
