package unnamed;

/** What DispatchRunnable and DeferredCall run against: DispatchRunnable picks one of three handlers. */
public interface DispatchTarget {
    void handleScheduled();

    void handleDeferred();

    void handleDefault();
}
