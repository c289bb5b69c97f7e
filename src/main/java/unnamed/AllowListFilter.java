/*
 * Checks or rewrites entries against a set of allowed keys, with one lambda body per kind fixed at
 * construction. Kinds 0 and 3, and every kind not listed in the switch, answer true or false. Kind
 * 1 returns either the entry itself or a copy of it.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Its Ktor kind 2 is in KtorPrivateLambdaCases.
public final class AllowListFilter implements Function1 {
    public final int kind;
    public final Set allowed;

    public AllowListFilter(Set set, int i) {
        this.kind = i;
        this.allowed = set;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.kind) {
            case 0:
                ItemEntry entry = (ItemEntry) obj;
                // Throws NullPointerException on a null entry before any field is read.
                entry.getClass();
                // A null set lets every entry through; only entries typed "manifest" are checked
                // against it.
                if (this.allowed != null && Intrinsics.areEqual(entry.type, "manifest")) {
                    if (!this.allowed.contains(entry.key())) {
                        return false;
                    }
                }
                return true;
            case 1:
                ItemEntry itemEntry = (ItemEntry) obj;
                itemEntry.getClass();
                if (itemEntry.approvalStatus == ProviderApprovalStatus.REQUIRES_APPROVAL) {
                    String str = itemEntry.approvalKey;
                    if (str != null && this.allowed.contains(str)) {
                        // An entry that requires approval and whose approval key is allowed comes
                        // back as a copy from copyDefault; every other entry is returned
                        // unchanged.
                        itemEntry = ItemEntry.copyDefault(itemEntry, null, 15);
                    }
                }
                return itemEntry;
            case 3:
                ResourceEntry resourceEntry = (ResourceEntry) obj;
                // Passes only when the id is allowed and at least one of primary or secondary is
                // set.
                return Boolean.valueOf(this.allowed.contains(resourceEntry.id) && (resourceEntry.primary != null || resourceEntry.secondary != null));
            default:
                matches = this.allowed.contains(((KeyedEntry) obj).key);
                break;
        }
        return Boolean.valueOf(matches);
    }
}
