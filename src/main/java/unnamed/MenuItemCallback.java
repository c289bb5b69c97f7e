/*
 * Receives two menu events: the menu closing and an item being selected.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;

public interface MenuItemCallback {
    public void onMenuClosed(MenuBuilder menu);

    public boolean onItemSelected(MenuBuilder menu, MenuItem item);
}
