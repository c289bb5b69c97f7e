/*
 * Immutable record of a registered extension: its manifest, the set of hooks bound to it, its
 * execution kind, its state and a consecutive-failure count. equals, hashCode and toString all
 * cover these five fields in the same order.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RegisteredExtension {
    public final ExtensionManifest manifest;
    public final Set boundHooks;
    public final ExecutionKind executionKind;
    public final ExtensionState state;
    public final int consecutiveFailures;

    /**
     * The hook set is stored as given, so later changes to it show through boundHooks and affect
     * equals and hashCode.
     */
    public RegisteredExtension(ExtensionManifest manifest, Set boundHooks, ExecutionKind executionKind, ExtensionState state, int consecutiveFailures) {
        this.manifest = manifest;
        this.boundHooks = boundHooks;
        this.executionKind = executionKind;
        this.state = state;
        this.consecutiveFailures = consecutiveFailures;
    }

    public final ExtensionManifest getManifest() {
        return this.manifest;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegisteredExtension)) {
            return false;
        }
        RegisteredExtension registeredExtension = (RegisteredExtension)object;
        // executionKind and state are compared by reference. The other two reference fields go
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.manifest, registeredExtension.manifest)
                && Intrinsics.areEqual(this.boundHooks, registeredExtension.boundHooks)
                && this.executionKind == registeredExtension.executionKind
                && this.state == registeredExtension.state
                && this.consecutiveFailures == registeredExtension.consecutiveFailures;
    }

    @Override
    public final int hashCode() {
        // All four reference fields must be non-null when hashing, since their hashCode is called
        // directly. The result is (((manifest·31 + hooks)·31 + kind)·31 + state)·31 + failures.
        int n = this.manifest.hashCode() * 31;
        n = (this.boundHooks.hashCode() + n) * 31;
        n = (this.executionKind.hashCode() + n) * 31;
        n = (this.state.hashCode() + n) * 31;
        return Integer.hashCode(this.consecutiveFailures) + n;
    }

    @Override
    public final String toString() {
        // appendIntAndClose receives the builder, the failure count and the closing parenthesis to
        // finish the text.
        return PathBuilder.appendIntAndClose(new StringBuilder("RegisteredExtension(manifest=").append(this.manifest)
                .append(", boundHooks=").append(this.boundHooks).append(", executionKind=").append(this.executionKind)
                .append(", state=").append(this.state).append(", consecutiveFailures="), this.consecutiveFailures, ")");
    }
}
