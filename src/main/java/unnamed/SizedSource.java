package unnamed;

/** Base of CountedSource; CountedSource adds the abstract size(). */
public abstract class SizedSource {
}
