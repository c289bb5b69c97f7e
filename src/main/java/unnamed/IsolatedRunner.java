package unnamed;

/**
 * The runner a CancelledRunnerException names as the source of its cancellation. Its only user
 * keeps it as a reference, so it has no members.
 */
public final class IsolatedRunner {
}
