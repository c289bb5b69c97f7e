/*
 * Left-to-right arrangement of the three scaffold panes, where Primary always sits in the middle
 * and only the two side roles are stored. forEachPane and indexOf both use positions 0, 1 and 2.
 * equals and hashCode depend only on the side roles.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole;

import kotlin.jvm.functions.Function2;

public final class ThreePaneScaffoldHorizontalOrder {
    public final ThreePaneScaffoldRole leftPane;
    public final ThreePaneScaffoldRole rightPane;

    public ThreePaneScaffoldHorizontalOrder(ThreePaneScaffoldRole paneRole, ThreePaneScaffoldRole paneRole2) {
        this.leftPane = paneRole;
        this.rightPane = paneRole2;
        ThreePaneScaffoldRole paneRole3 = ThreePaneScaffoldRole.Primary;
        // Rejects Primary on either side and equal side roles, so the three positions always hold
        // distinct roles. The message lists the roles as left, Primary, right.
        if (paneRole == paneRole3 || paneRole3 == paneRole2 || paneRole == paneRole2) {
            throw new IllegalArgumentException(("invalid ThreePaneScaffoldHorizontalOrder(" + paneRole + ", " + paneRole3 + ", " + paneRole2 + ") - panes must be unique").toString());
        }
    }

    public final void forEachPane(Function2 function2) {
        function2.invoke(0, this.leftPane);
        function2.invoke(1, ThreePaneScaffoldRole.Primary);
        function2.invoke(2, this.rightPane);
    }

    public final int indexOf(ThreePaneScaffoldRole paneRole) {
        if (paneRole == this.leftPane) {
            return 0;
        }
        if (paneRole == ThreePaneScaffoldRole.Primary) {
            return 1;
        }
        // A role that is not in this order gives -1.
        return paneRole == this.rightPane ? 2 : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreePaneScaffoldHorizontalOrder) {
                ThreePaneScaffoldHorizontalOrder threePaneScaffoldHorizontalOrder = (ThreePaneScaffoldHorizontalOrder) obj;
                // Comparing the sides is enough because the middle is always Primary.
                if (this.leftPane == threePaneScaffoldHorizontalOrder.leftPane && this.rightPane == threePaneScaffoldHorizontalOrder.rightPane) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (left*31 + Primary)*31 + right. This stays consistent with equals because
        // Primary is the same for every instance.
        return this.rightPane.hashCode() + ((ThreePaneScaffoldRole.Primary.hashCode() + (this.leftPane.hashCode() * 31)) * 31);
    }
}
