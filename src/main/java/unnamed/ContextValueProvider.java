/*
 * Lazy supplier that, when invoked, reads one of two values from its owner's holder, chosen by the
 * kind code fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContextValueProvider implements Function0 {
    public final int kind;
    public final ProviderOwner owner;

    public ContextValueProvider(ProviderOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ProviderOwner owner = this.owner;

        // Kind 1 returns the secondary value as a ContextValue; 0 and every other code return the
        // primary value cast to LayoutConstraints.
        switch (kind) {
            case 0:
                return (LayoutConstraints) owner.holder.primary;

            case 1:
                return (ContextValue) owner.holder.secondary;

            default:
                return (LayoutConstraints) owner.holder.primary;
        }
    }
}
