/*
 * Exposes a wrapped function through the provider interface, with equality and hashing decided by
 * the wrapped delegate.
 */
package unnamed;

import java.util.Objects;

/**
 * Functional wrapper
 *
 * <p>This class wraps a {@link WrappedFunction}.</p>
 */
public final class FunctionDelegateHolder implements FunctionDelegateProvider {
    public final WrappedFunction delegate;

    public FunctionDelegateHolder(WrappedFunction delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the inner delegate.
     */
    @Override
    public FunctionDelegate getFunctionDelegate() {
        return delegate;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another holder can be equal; its delegate is read through the interface and
        // compared by value, in line with hashCode hashing the same delegate.
        if (obj instanceof FunctionDelegateHolder) {
            final FunctionDelegate providedDelegate = ((FunctionDelegateProvider) obj).getFunctionDelegate();
            return Objects.equals(delegate, providedDelegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
