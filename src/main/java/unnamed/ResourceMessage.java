package unnamed;

/**
 * A message the playlist screen shows from a string resource (ChannelNotFoundError,
 * ChannelCoverNotFound): its kind, the resource id and the resource's format arguments.
 */
public abstract class ResourceMessage {
    public final int kind;
    public final int messageRes;
    public final Object[] args;

    public ResourceMessage(int kind, int messageRes, Object[] args) {
        this.kind = kind;
        this.messageRes = messageRes;
        this.args = args;
    }
}
