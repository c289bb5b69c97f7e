/*
 * Answers one of three questions about a TierTabs, chosen by kind. Kind 0 returns the tabs
 * themselves. Kind 1 counts how many of the three tiers equal the expanded state, from 0 to 3. Any
 * other kind returns the two expanded tiers as a pair, or RecordReceiverTools.lock when the tabs'
 * expandedCount does not read 2.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class TierSupplier implements Function0 {
  public final int kind;
  public final TierTabs tabs;

  public TierSupplier(TierTabs tabs, int kind) {
    this.kind = kind;
    this.tabs = tabs;
  }

  public final Object invoke() {
    switch (kind) {
      case 0:
        return tabs;
      case 1: {
        int count = 0;
        if (tabs.primary.equals(UpdateHelper.expandedState)) {
          count++;
        }
        if (tabs.secondary.equals(UpdateHelper.expandedState)) {
          count++;
        }
        return tabs.tertiary.equals(UpdateHelper.expandedState) ? count + 1 : count;
      }
      default: {
        int count = ((Number) tabs.expandedCount.getValue()).intValue();
        if (count != 2) {
          return RecordReceiverTools.lock;
        }

        Tier[] result = new Tier[2];
        for (int i = 0; i < result.length; i++) {
          result[i] = null;
        }

        // Tiers are collected in primary, secondary, tertiary order. Exactly two must match: with
        // only one, result[1] stays null and requireNonNull throws; with three, the third write
        // goes past the end of the array.
        int index = 0;
        if (tabs.primary.equals(UpdateHelper.expandedState)) {
          result[index++] = Tier.Primary;
        }
        if (tabs.secondary.equals(UpdateHelper.expandedState)) {
          result[index++] = Tier.Secondary;
        }
        if (tabs.tertiary.equals(UpdateHelper.expandedState)) {
          result[index++] = Tier.Tertiary;
        }

        return new IdentityPair(
            Objects.requireNonNull(result[0]),
            Objects.requireNonNull(result[1])
        );
      }
    }
  }
}
