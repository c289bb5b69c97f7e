/*
 * Iterates over a source whose type is chosen by variant: an array, a copy-on-write list, a
 * function that produces an iterator, another iterable, a SourceHolder or a DOM Node. The no-arg
 * constructor creates an empty CopyOnWriteArrayList as variant 1. The two-arg constructor must
 * receive a source matching its variant, or iterator fails on the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Node;
import kotlin.jvm.functions.Function0;

public final class ListenerRegistry implements Iterable, ListenerSource {

    // selects how source is iterated
    public final int variant;

    public final Object source;

    public ListenerRegistry() {
        this.variant = 1;
        // A copy-on-write list lets iteration run over a snapshot while other threads add or
        // remove entries.
        this.source = new CopyOnWriteArrayList();
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        int i = this.variant;
        Object obj = this.source;
        switch (i) {
            case 0:
                return OffsetModifier.iteratorOf((Object[]) obj);
            case 1:
                it = ((CopyOnWriteArrayList) obj).iterator();
                break;
            case 2:
                // Each call invokes the function again and wraps the fresh iterator it returns.
                it = (Iterator) ((Function0) obj).invoke();
                return new WrappedIterator(it);
            case 3:
                return ((SourceIterable) obj).iterator();
            case 4:
                SourceHolder sourceHolder = (SourceHolder) obj;
                return new SourceIterator(sourceHolder);
            // Every variant above 4 treats the source as a DOM Node.
            default:
                Node node = (Node) obj;
                CompositeIterator compositeIterator = new CompositeIterator();
                compositeIterator.source = node;
                return compositeIterator;
        }
        // Reached only from variant 1, as every other case returns directly.
        it.getClass();
        return it;
    }

    public ListenerRegistry(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }
}
