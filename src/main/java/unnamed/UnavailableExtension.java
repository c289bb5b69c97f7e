/*
 * Value object naming an extension by its id, which also serves as its label; equality and hash
 * depend only on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An unavailable extension that couldn't be loaded.
 *
 * @property extensionId The ID of the missing extension
 */
public final class UnavailableExtension implements Labeled {
    public final String extensionId;

    public UnavailableExtension(String extensionId) {
        // A null id throws NullPointerException here, so label, equals and hashCode can use the id
        // without null checks.
        extensionId.getClass();
        this.extensionId = extensionId;
    }

    @Override
    public final String label() {
        return this.extensionId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UnavailableExtension)) {
            return false;
        }

        final UnavailableExtension unavailableExtension = (UnavailableExtension) other;
        if (!Intrinsics.areEqual(this.extensionId, unavailableExtension.extensionId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.extensionId.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(extensionId=" + this.extensionId + ")";
    }
}
