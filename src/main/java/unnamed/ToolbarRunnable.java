/*
 * Runnable tied to a Toolbar: kind 0 collapses the action view held by the toolbar's menu
 * presenter, and any other kind calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.toolbar.m();
            return;
        }
        // Collapses the currently expanded action view, if there is one.
        ToolbarMenuPresenter toolbarMenuPresenter = this.toolbar.i0;
        // Nothing happens when there is no presenter or it holds no menu item.
        MenuItemImpl menuItemImpl = toolbarMenuPresenter == null ? null : toolbarMenuPresenter.menuItem;
        if (menuItemImpl == null) {
            return;
        }
        menuItemImpl.collapseActionView();
    }
}
