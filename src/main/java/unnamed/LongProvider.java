package unnamed;

/**
 * A position supplier (Media3's SimpleBasePlayer.PositionSupplier, which only a SimpleBasePlayer
 * subclass may name; Registry hands it on as one).
 */
public interface LongProvider {
    long get();
}
