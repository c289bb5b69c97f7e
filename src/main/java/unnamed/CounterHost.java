package unnamed;

/** Holds the count of active starts that CounterListener raises on start and lowers on stop. */
public final class CounterHost {
    public int activeCount;
}
