/*
 * Immutable value describing a TV browse screen: the channel kind, the category list with the
 * selected category, the channels, the now-playing and up-next maps, and three status flags.
 * Equality, hashing and text cover all nine fields, so two states are equal only when every field
 * matches.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class TvBrowseState {
    public final ChannelType kind;
    public final List categories;
    public final String selectedCategory;
    public final List channels;
    public final Map nowPlaying;
    public final Map upNext;
    public final boolean loading;
    public final boolean hasPlaylists;
    public final boolean ready;

    /**
     * kind, categories and channels must be non-null, otherwise NullPointerException is thrown;
     * selectedCategory and both maps are not checked.
     */
    public TvBrowseState(ChannelType channelType, List list, String str, List list2, Map map, Map map2, boolean z, boolean z2, boolean z3) {
        channelType.getClass();
        list.getClass();
        list2.getClass();
        this.kind = channelType;
        this.categories = list;
        this.selectedCategory = str;
        this.channels = list2;
        this.nowPlaying = map;
        this.upNext = map2;
        this.loading = z;
        this.hasPlaylists = z2;
        this.ready = z3;
    }

    /**
     * Default-filling constructor driven by bit mask i: bit 2 empties categories, 4 nulls
     * selectedCategory, 8 empties channels, 64 clears loading, and 128 clears hasPlaylists. ready
     * is true unless bit 256 is set, and both maps are always empty. E.g. i = 10 gives empty
     * categories and channels, keeps str, and sets ready to true.
     */
    public TvBrowseState(ChannelType channelType, List list, String str, List list2, boolean z, boolean z2, int i) {
        this(channelType, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? null : str, (i & 8) != 0 ? EmptyList.INSTANCE : list2, MapsKt.emptyMap(), MapsKt.emptyMap(), (i & 64) != 0 ? false : z, (i & 128) != 0 ? false : z2, (i & 256) == 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvBrowseState)) {
            return false;
        }
        TvBrowseState tvBrowseState = (TvBrowseState) obj;
        // kind is compared by reference, the lists, maps and category by null-safe equals, and the
        // flags directly.
        if (this.kind != tvBrowseState.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, tvBrowseState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, tvBrowseState.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, tvBrowseState.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nowPlaying, tvBrowseState.nowPlaying)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upNext, tvBrowseState.upNext)) {
            return false;
        }
        if (this.loading != tvBrowseState.loading) {
            return false;
        }
        if (this.hasPlaylists != tvBrowseState.hasPlaylists) {
            return false;
        }
        return this.ready == tvBrowseState.ready;
    }

    public final int hashCode() {
        // Folds each field in declaration order through the HashUtil helpers with 31 passed as the
        // multiplier; a null selectedCategory adds 0.
        int a = HashUtil.addList(this.kind.hashCode() * 31, 31, this.categories);
        String str = this.selectedCategory;
        int c = HashUtil.addBoolean(HashUtil.addBoolean(HashUtil.addMap(HashUtil.addMap(HashUtil.addList((a + (str == null ? 0 : str.hashCode())) * 31, 31, this.channels), 31, this.nowPlaying), 31, this.upNext), 31, this.loading), 31, this.hasPlaylists);
        return Boolean.hashCode(this.ready) + c;
    }

    /**
     * Lists every field in declaration order, in the form TvBrowseState(kind=..., ready=...).
     */
    public final String toString() {
        StringBuilder m = new StringBuilder("TvBrowseState(kind=");
        m.append(this.kind);
        m.append(", categories=");
        m.append(this.categories);
        m.append(", selectedCategory=");
        m.append(this.selectedCategory);
        m.append(", channels=");
        m.append(this.channels);
        m.append(", nowPlaying=");
        m.append(this.nowPlaying);
        m.append(", upNext=");
        m.append(this.upNext);
        m.append(", loading=");
        m.append(this.loading);
        m.append(", hasPlaylists=");
        m.append(this.hasPlaylists);
        m.append(", ready=");
        return CommonUtil.appendAndBuild(m, this.ready, ")");
    }
}
