/*
 * Keeps PluginManager.process's loop state (items, iterator, index, target) across suspensions. On
 * resume it stores the value in input, sets label's top bit and re-enters process with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListIterationContinuation extends ContinuationImpl {
    public int label;
    public Object target;
    public Object input;
    public List items;
    public Iterator iterator;
    public int index;
    public final PluginManager this$0;

    public ListIterationContinuation(PluginManager pluginManager, Continuation continuation) {
        super(continuation);
        this.this$0 = pluginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.this$0.process(this);
    }
}
