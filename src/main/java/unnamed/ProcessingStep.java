/*
 * A coroutine context element found under AppearanceTokens.PROCESSING_STEP_KEY. process is a
 * suspending call that takes a block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ProcessingStep extends CoroutineContext.Element {
    Object process(
            Function1 block,
            Continuation continuation);

    @Override
    default CoroutineContext.Key getKey() {
        return AppearanceTokens.PROCESSING_STEP_KEY;
    }
}
