/*
 * Immutable value holding one browse screen's state: the channel kind, its categories and the
 * selected one, the channels, two maps for what is playing now and next, and loading, playlist and
 * ready flags. A mask constructor fills defaults for absent arguments, then hands everything to
 * the full constructor, which stores each field as given. equals and hashCode cover all nine
 * fields, so two states with the same contents compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class BrowseState {
   public final boolean hasPlaylists;
   public final Map nowPlaying;
   public final Map upNext;
   public final String selectedCategory;
   public final List channels;
   public final boolean ready;
   public final List categories;
   public final ChannelType kind;
   public final boolean loading;

   /**
    * Each set mask bit replaces its argument with a default: 0x2 gives empty categories, 0x4 a
    * null selectedCategory, 0x8 empty channels, 0x40 loading false and 0x80 hasPlaylists false;
    * ready is true unless 0x100 is set. nowPlaying and upNext always start as empty maps, and kind
    * is always used as given. Example: mask 0x106 gives empty categories, a null selectedCategory
    * and ready false, while keeping the channels passed in.
    */
   public BrowseState(ChannelType kind, List categories, String selectedCategory, List channels, boolean loading, boolean hasPlaylists, int mask) {
      this(kind, (mask & 2) != 0 ? EmptyList.INSTANCE : categories, (mask & 4) != 0 ? null : selectedCategory, (mask & 8) != 0 ? EmptyList.INSTANCE : channels, MapsKt.emptyMap(), MapsKt.emptyMap(), (mask & 0x40) != 0 ? false : loading, (mask & 0x80) != 0 ? false : hasPlaylists, (mask & 0x100) == 0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BrowseState)) {
         return false;
      } else {
         BrowseState other = (BrowseState) o;
         // kind is compared by reference, not with equals.
         if (this.kind != other.kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCategory, other.selectedCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nowPlaying, other.nowPlaying)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upNext, other.upNext)) {
            return false;
         } else if (this.loading != other.loading) {
            return false;
         } else if (this.hasPlaylists != other.hasPlaylists) {
            return false;
         } else {
            return this.ready == other.ready;
         }
      }
   }

   @Override
   public final int hashCode() {
      // kind must be non-null here because its hashCode is called directly; categories and
      // channels are folded in through HashUtil.
      int result = HashUtil.hashList(this.kind.hashCode() * 31, 31, this.categories);
      String category = this.selectedCategory;
      int categoryHash;
      // A null selectedCategory contributes 0, which matches equals treating two nulls as equal.
      if (category == null) {
         categoryHash = 0;
      } else {
         categoryHash = category.hashCode();
      }

      result = (result + categoryHash) * 31;
      result = HashUtil.hashMap(HashUtil.hashMap(HashUtil.hashList(result, 31, this.channels), 31, this.nowPlaying), 31, this.upNext);
      result = HashUtil.hashBoolean(result, 31, this.loading);
      return Boolean.hashCode(this.ready) + HashUtil.hashBoolean(result, 31, this.hasPlaylists);
   }

   @Override
   public final String toString() {
      return PathBuilder.finish(new StringBuilder("CheeseBrowseState(kind=").append(this.kind).append(", categories=").append(this.categories).append(", selectedCategory=").append(this.selectedCategory).append(", channels=").append(this.channels).append(", nowPlaying=").append(this.nowPlaying).append(", upNext=").append(this.upNext).append(", loading=").append(this.loading).append(", hasPlaylists=").append(this.hasPlaylists).append(", ready="), this.ready, ")");
   }

   public BrowseState(ChannelType kind, List categories, String selectedCategory, List channels, Map nowPlaying, Map upNext, boolean loading, boolean hasPlaylists, boolean ready) {
      super();
      this.kind = kind;
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.channels = channels;
      this.nowPlaying = nowPlaying;
      this.upNext = upNext;
      this.loading = loading;
      this.hasPlaylists = hasPlaylists;
      this.ready = ready;
   }
}
