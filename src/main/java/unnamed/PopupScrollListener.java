/*
 * Resizes the popup at once when the user starts dragging its list.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopup popup;

    public PopupScrollListener(ListPopup anchor) {
        this.popup = anchor;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ListPopup listPopup = this.popup;
        PopupPanelHost resizeRunnable = listPopup.resizeRunnable;
        PopupWindow popupWindow = listPopup.popupWindow;
        // Acts only for SCROLL_STATE_TOUCH_SCROLL (1), when the input method mode is not
        // INPUT_METHOD_NOT_NEEDED (2) and the popup has content. The pending resize callback is
        // removed from the handler before it is run directly.
        if (scrollState != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        listPopup.handler.removeCallbacks(resizeRunnable);
        resizeRunnable.run();
    }
}
