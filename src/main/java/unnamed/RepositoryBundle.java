/*
 * Creates a fresh oa5 and a ChannelHolder around the given ChannelSource, one of each per bundle.
 */
package unnamed;

public final class RepositoryBundle {
    public final oa5 mutex;
    public final ChannelHolder channel;

    public RepositoryBundle(ChannelSource streamRepository) {
        super();
        this.mutex = new oa5();
        this.channel = new ChannelHolder(streamRepository);
    }
}
