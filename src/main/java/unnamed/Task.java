package unnamed;

/**
 * A unit of work handed to TaskExecutor.execute.
 */
public interface Task {
}
