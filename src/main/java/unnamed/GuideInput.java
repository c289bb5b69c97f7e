/*
 * Value holder for guide inputs: categories, an optional selected id, channels and a day, with
 * equals, hashCode and toString built from all four.
 */
package unnamed;

import java.util.List;

public final class GuideInput {
  public final List categories;
  public final String selectedId;
  public final List channels;
  public final int day;

  public GuideInput(List categories, String selectedId, List channels, int day) {
    // getClass throws NullPointerException on null, so only selectedId may be null.
    categories.getClass();
    channels.getClass();
    this.categories = categories;
    this.selectedId = selectedId;
    this.channels = channels;
    this.day = day;
  }

  @Override
  public final boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof GuideInput)) return false;
    GuideInput that = (GuideInput) other;
    if (!l44.w(categories, that.categories)) return false;
    if (!l44.w(selectedId, that.selectedId)) return false;
    if (!l44.w(channels, that.channels)) return false;
    return day == that.day;
  }

  @Override
  public final int hashCode() {
    int result = categories.hashCode() * 31;
    // Follows the usual 31-multiplier chain: categories, then selectedId (null counts as 0), then
    // channels folded in through HashCodes.mix, and finally day added.
    int combined = HashCodes.mix((result + (selectedId == null ? 0 : selectedId.hashCode())) * 31, 31, channels);
    return Integer.hashCode(day) + combined;
  }

  @Override
  public final java.lang.String toString() {
    return "GuideInput(categories=" + categories + ", selected=" + selectedId + ", channels=" + channels + ", day=" + day + ")";
  }
}
