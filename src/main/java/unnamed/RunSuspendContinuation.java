package unnamed;

public final class RunSuspendContinuation extends BaseContinuation {
    public RunState stateMachine;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public RunSuspendContinuation(SuspendOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
