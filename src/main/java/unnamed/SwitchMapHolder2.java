package unnamed;

/** The switch map over ChannelType (LIVE, MOVIES, SERIES) that PlaylistComponentsKt reads. */
public abstract class SwitchMapHolder2 {
    /**
     * Entries are indexed by enum ordinal and start at 1, so a slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ChannelType;

    static {
        int[] map = new int[ChannelType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ChannelType = map;
    }
}
