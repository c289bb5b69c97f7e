/*
 * Holds a value that is computed on demand by applying the stored function to the
 * CompositionLocalMap passed in. Equality and hash code rest only on that function, so two holders
 * built from an equal function compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComputedValueHolder implements ValueHolder {
    public final Function1 computeFunction;

    public ComputedValueHolder(Function1 compute) {
        this.computeFunction = compute;
    }

    @Override // unnamed.ValueHolder
    public final Object a(CompositionLocalMap scope) {
        // The function runs on every call, and no result is cached.
        return this.computeFunction.invoke(scope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComputedValueHolder) && this.computeFunction.equals(((ComputedValueHolder) obj).computeFunction);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.computeFunction.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.computeFunction + ")";
    }
}
