/*
 * Wraps an immutable copy of the given list in a new ContentSettings.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava's ImmutableList.copyOf, giving a ContentSettings. */
public final class ImmutableItems {
    private ImmutableItems() {
    }

    public static ContentSettings copyOf(List list) {
        // Guava's copyOf throws NullPointerException for a null list or any null element.
        return new ContentSettings(ImmutableList.copyOf(list));
    }
}
