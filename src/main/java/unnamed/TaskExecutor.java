/*
 * Extends Store with execute, which takes a task, a two-argument block and a frame, and with
 * check, which takes a continuation and returns a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TaskExecutor extends Store {
    Object execute(Task task, Function2 block, TaskFrame frame);

    Boolean check(Continuation continuation);
}
