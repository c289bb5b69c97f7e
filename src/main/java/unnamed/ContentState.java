/*
 * Value holder that pairs a ContentConfiguration with a set of updating keys and is labeled by the
 * configuration's key. Equality and hashing cover both parts, so two states with the same
 * configuration but different key sets are not equal.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements Labeled {
    /**
     * Copied from configuration.key in the constructor, so it keeps that value even if the
     * configuration's field is later reassigned.
     */
    public final String contentKey;

    public final ContentConfiguration configuration;
    public final Set updatingKeys;

    public ContentState(final ContentConfiguration configuration, final Set updatingKeys) {
        // Both arguments are null-checked through getClass(), so a null throws
        // NullPointerException.
        configuration.getClass();
        updatingKeys.getClass();
        this.configuration = configuration;
        this.updatingKeys = updatingKeys;
        this.contentKey = configuration.key;
    }

    /**
     * Keeps the old configuration and replaces only the key set, storing the passed set as given.
     */
    public static ContentState copyWithKeys(final ContentState state, final LinkedHashSet updatingKeys) {
        final ContentConfiguration configuration = state.configuration;
        configuration.getClass();
        return new ContentState(configuration, updatingKeys);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ContentState && Intrinsics.areEqual(this.configuration, ((ContentState)o).configuration) && Intrinsics.areEqual(this.updatingKeys, ((ContentState)o).updatingKeys));
    }

    @Override
    public final int hashCode() {
        // For example, a configuration hash of 2 and a key-set hash of 5 give 2*31+5 = 67.
        return this.updatingKeys.hashCode() + this.configuration.hashCode() * 31;
    }

    @Override
    public final String label() {
        return this.contentKey;
    }

    @Override
    public final String toString() {
        return "Content(configuration=" + this.configuration + ", updatingKeys=" + this.updatingKeys + ")";
    }
}
