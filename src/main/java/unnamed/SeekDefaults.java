package unnamed;

/** SimpleBasePlayer.PositionSupplier.ZERO: a position supplier that always answers 0. */
public final class SeekDefaults {
    public static final SeekPositionAction DEFAULT = new SeekPositionAction(0L);

    private SeekDefaults() {
    }
}
