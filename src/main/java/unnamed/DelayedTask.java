package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable around a task. Kind 4: the task is a Function0 that is invoked
 * (HlsSegmentWriter.post hands its steps to the executor this way).
 */
public final class DelayedTask implements Runnable {
    public final Object task;
    public final int kind;

    public DelayedTask(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((Function0<?>) task).invoke();
        } else {
            ((Runnable) task).run();
        }
    }
}
