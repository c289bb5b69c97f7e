package unnamed;

/**
 * The frame TaskExecutor.execute runs a task in.
 */
public interface TaskFrame {
}
