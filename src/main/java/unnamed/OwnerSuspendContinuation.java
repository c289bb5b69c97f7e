package unnamed;

public final class OwnerSuspendContinuation extends BaseContinuation {
    public PlayerManager ownerCall;
    public CountProvider resultHolder;
    public Object result;
    public int label;
    public final PlayerManager owner;

    public OwnerSuspendContinuation(PlayerManager player, BaseContinuation continuation) {
        super(continuation);
        owner = player;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchPlaybackPosition(this);
    }
}
