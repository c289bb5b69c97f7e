/*
 * Builds or reuses a ValueHolder for a ProvidedEntry. resolveState keeps the previous holder when
 * it still fits the entry, and otherwise creates a new DynamicHolder or StaticHolder. Subclasses
 * supply wrap. stateFlow is a LazyHolder built from the function given to the constructor and
 * exposed through getStateFlow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AsyncStateHolder {
    public final LazyHolder stateFlow;

    public AsyncStateHolder(Function0 supportsAlpha) {
        this.stateFlow = new LazyHolder(supportsAlpha);
    }

    public ValueHolder getStateFlow() {
        return this.stateFlow;
    }

    public abstract ProvidedEntry wrap(Object var1);

    /**
     * A dynamic entry keeps an existing DynamicHolder and pushes its effective value into that
     * holder's state. A static entry keeps a StaticHolder only when the values are equal. Any
     * other pairing, such as a static entry with a DynamicHolder or a null holder, falls through
     * to creating a new holder.
     */
    public final ValueHolder resolveState(ProvidedEntry entry, ValueHolder valueHolder) {
        boolean bl = valueHolder instanceof DynamicHolder;
        ValueHolder valueHolder2 = null;
        if (bl) {
            if (entry.dynamic) {
                DynamicHolder dynamicHolder = (DynamicHolder) valueHolder;
                valueHolder2 = dynamicHolder;
                dynamicHolder.state.setValue(entry.effectiveValue());
            }
        } else if (valueHolder instanceof StaticHolder) {
            // a static holder is reused only when it already holds the same value
            if ((entry.explicitNull || entry.value != null) && !entry.dynamic) {
                Object object = entry.effectiveValue();
                StaticHolder staticHolder = (StaticHolder) valueHolder;
                if (Intrinsics.areEqual(object, staticHolder.value)) {
                    valueHolder2 = staticHolder;
                }
            }
        }
        if (valueHolder2 == null) {
            if (entry.dynamic) {
                // The new state is seeded with the raw entry.value, while the static path below
                // uses effectiveValue().
                Object object = entry.value;
                MutationPolicy policy = entry.policy;
                MutationPolicy effectivePolicy = policy == null ? AppearanceTokens.defaultPolicy : policy;
                ObservableState state = new ObservableState(object, effectivePolicy);
                return new DynamicHolder(state);
            }
            Object object2 = entry.effectiveValue();
            return new StaticHolder(object2);
        }
        return valueHolder2;
    }
}
