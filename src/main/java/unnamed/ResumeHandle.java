package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's Continuation under the name PipController.handleEvent's parameter has. */
public interface ResumeHandle extends Continuation<Object> {
}
