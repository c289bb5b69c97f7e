/*
 * A context entry bound to one fixed key. Fold, lookup, key removal and combination are all handed
 * to shared ArrayUtils helpers, with this entry passed as the element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement
implements ContextEntry {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        // Calling getClass throws a NullPointerException for a null key before it is stored.
        key.getClass();
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R) ArrayUtils.foldContext(this, initial, operation);
    }

    @Override
    public <E extends ContextEntry> E get(ContextKey searchKey) {
        return (E) ArrayUtils.getContextEntry(this, searchKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextElement minusKey(ContextKey removedKey) {
        return ArrayUtils.minusContextKey(this, removedKey);
    }

    @Override
    public CoroutineContextElement plus(CoroutineContextElement coroutineContextElement) {
        return ArrayUtils.plusContext(this, coroutineContextElement);
    }
}
