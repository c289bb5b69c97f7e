package unnamed;

/**
 * Something that can be stopped and reports its name and release status.
 */
public interface Releasable {

    void stop();

    ReleaseStatus getStatus();

    String getName();
}
