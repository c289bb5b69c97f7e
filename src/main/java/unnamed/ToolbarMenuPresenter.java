/*
 * Lets a Toolbar show one menu item's action view in expanded mode. `h` expands: it moves the
 * collapse button `B` and the action view `C` into the toolbar and stashes all other children
 * except `c` in `b0`. `e` collapses: it removes both views and restores the stashed children.
 * `menuItem` records the item that is currently expanded. `i` collapses that item once the menu no
 * longer holds it, and `k` collapses it on the old menu before switching menus.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements o15 {
    public y05 menu;
    public b15 menuItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Submenus and item updates are not handled; these callbacks do nothing or return false.
     */
    @Override
    public final void a(y05 menu, boolean presented) {
    }

    @Override
    public final boolean c(u68 subMenu) {
        return false;
    }

    @Override
    public final boolean d() {
        return false;
    }

    // Collapses the expanded action view and puts the hidden toolbar children back.
    @Override
    public final boolean e(b15 item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.C;
        if (view instanceof l71) {
            ((d15) ((l71) view)).c.onActionViewCollapsed();
        }
        // Removing `C` and `B` before re-adding children returns the toolbar to its normal layout.
        toolbar.removeView(toolbar.C);
        toolbar.removeView(toolbar.B);
        toolbar.C = null;
        ArrayList arrayList = toolbar.b0;
        // Because `h` stashes children scanning from the last child to the first, adding them from
        // the end of `b0` restores their original order. Example: children [x, y] are stashed as
        // [y, x], and the loop re-adds x and then y.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.menuItem = null;
        toolbar.requestLayout();
        // Reverses the flag and `n.q(false)` call made in `h`.
        item.C = false;
        item.n.q(false);
        toolbar.t();
        return true;
    }

    // Shows the item's action view and hides every other toolbar child except the menu view.
    @Override
    public final boolean h(b15 item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        // A View can have only one parent, so `B` is detached from any other ViewGroup before it
        // is added here.
        ViewParent parent = toolbar.B.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.B);
            }
            toolbar.addView(toolbar.B);
        }
        View actionView = item.getActionView();
        toolbar.C = actionView;
        this.menuItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.C);
            }
            gs8 layoutParams = Toolbar.h();
            // Keeps the toolbar's vertical gravity bits (112 is the vertical mask) and aligns to
            // the start horizontally.
            layoutParams.a = (toolbar.H & 112) | Gravity.START;
            // Marking the layout params with 2 keeps this view in place during the removal loop
            // below.
            layoutParams.b = 2;
            toolbar.C.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.C);
        }
        // Walking from the last index down means `removeViewAt` never shifts children that have
        // not been visited yet.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((gs8) childAt.getLayoutParams()).b != 2 && childAt != toolbar.c) {
                toolbar.removeViewAt(childCount);
                toolbar.b0.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.C = true;
        item.n.q(false);
        View expandedView = toolbar.C;
        if (expandedView instanceof l71) {
            ((d15) ((l71) expandedView)).c.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final void i() {
        // The expanded item is collapsed only when it is no longer one of the current menu's
        // items; if there is no menu, it is collapsed.
        if (this.menuItem != null) {
            y05 menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.f.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.menuItem) {
                        return;
                    }
                }
            }
            e(this.menuItem);
        }
    }

    @Override
    public final void k(Context context, y05 menu) {
        y05 menuBuilder = this.menu;
        if (menuBuilder != null) {
            b15 item = this.menuItem;
            if (item != null) {
                // Before the new menu is adopted, the old menu collapses its expanded item, which
                // goes through `e` and resets the toolbar.
                menuBuilder.e(item);
            }
        }
        this.menu = menu;
    }
}
