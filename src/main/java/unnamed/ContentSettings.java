package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** An immutable list (Guava's ImmutableList) of playlist items, periods or subtitle entries. */
public final class ContentSettings {
    public static final ContentSettings EMPTY = new ContentSettings(ImmutableList.of());
    public final List items;

    public ContentSettings(List items) {
        this.items = items;
    }
}
