package unnamed;

/** The number of channels and titles the home screen's overview title shows ("%,d channels & titles"). */
public final class ChannelCount {
    public final int count;

    public ChannelCount(int count) {
        this.count = count;
    }
}
