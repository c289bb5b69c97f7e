package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
    public int label;
    public final FileRepository repository;
    public Object result;

    public SuspendStateMachine(FileRepository fileRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileRepository.j(this.repository, null, this);
    }
}
