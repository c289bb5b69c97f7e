/*
 * Zero-argument callback that, when invoked, launches a coroutine in the stored scope that runs
 * the stored block with the stored count, then returns Unit. The constructor always sets kind to
 * 1, and invoke has only a default branch, so every call takes the launch path.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeferredTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int count;

    public DeferredTask(int count, CoroutineScope scope, TaskBlock block) {
        this.kind = 1;
        this.first = scope;
        this.second = block;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        int count = this.count;
        Object first = this.first;

        switch (kind) {
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                TaskBlock block = (TaskBlock) second;
                // The returned Job is dropped, the empty context adds nothing to the scope's own,
                // and DEFAULT start schedules the coroutine for execution straight away.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchedTask(block, count, null, 0));
                return unit;
            }

        }
    }
}
