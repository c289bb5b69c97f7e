package unnamed;

public final class ConsumerAdapter implements wg3 {
    public final lh3 action;
    public final ActionArgs data;
    public final int kind;

    public ConsumerAdapter(lh3 action, ActionArgs data, int i) {
        this.kind = i;
        this.action = action;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        d89 unit = d89.a;
        int i = this.kind;
        ActionArgs args = this.data;
        lh3 callback = this.action;
        switch (i) {
            case 0:
                ChannelEntity it = (ChannelEntity) obj;
                it.getClass();
                callback.invoke(it, args.primary, args.secondary);
                return unit;
            default:
                ChannelEntity it2 = (ChannelEntity) obj;
                it2.getClass();
                callback.invoke(it2, args.primary, args.secondary);
                return unit;
        }
    }
}
