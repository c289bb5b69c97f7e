/*
 * Contract for a queue that takes tasks, cancels by a string, and reports whether it is running.
 */
package unnamed;

public interface TaskQueue {
    void cancel(String str);

    void enqueue(Task... tasks);

    boolean isRunning();
}
