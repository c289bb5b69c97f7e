/*
 * Picks the one provider item that matches an account summary, and keeps a fixed two-entry set of
 * theme names in KNOWN_THEMES.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeResolver {
    public static final Set KNOWN_THEMES;

    static {
        String[] stringArray = new String[]{"parchment", "ink"};
        KNOWN_THEMES = ArrayUtils.setOf(stringArray);
    }

    // Returns the only entry matching the account's provider and kind, or null when none or several match.
    public static final ProviderDefinition findMatchingEntry(List list, ProviderAccountSummary summary) {
        // An item matches when its definition id equals providerId and at least one of its
        // variants has a kind equal to providerKind. Items with an empty variants list are
        // skipped. The first match is remembered, and a second match clears it, so two matching
        // items give null, just as none would.
        Iterator iterator = list.iterator();
        boolean found = false;
        Object match = null;
        outer:
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                ProviderItem item = (ProviderItem) next;
                if (!Intrinsics.areEqual(item.definition.id, summary.providerId)) {
                    continue;
                }
                List variants = item.definition.variants;
                if (variants != null && variants.isEmpty()) {
                    continue;
                }
                Iterator variantIterator = variants.iterator();
                do {
                    if (!variantIterator.hasNext()) {
                        // No variant matched the kind, so the scan moves on to the next item.
                        continue outer;
                    }
                } while (!Intrinsics.areEqual(((ProviderVariant) variantIterator.next()).kind, summary.providerKind));
                if (!found) {
                    found = true;
                    match = next;
                    continue;
                }
            } else if (found) {
                break;
            }
            // Reached either on a second match or when the list ends with no match; in both cases
            // the result is null.
            match = null;
            break;
        }
        ProviderItem item = (ProviderItem) match;
        if (item != null) {
            return item.definition;
        }
        return null;
    }
}
