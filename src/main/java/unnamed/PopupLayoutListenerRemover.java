/*
 * When its popup closes, detaches a global layout listener from the popup's anchor view, so the
 * watcher stops receiving layout callbacks after dismissal.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutListenerRemover implements PopupWindow.OnDismissListener {
    public final DropdownPopup layout;
    public final GlobalLayoutWatcher listener;

    public PopupLayoutListenerRemover(DropdownPopup layout, GlobalLayoutWatcher listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.layout.anchorView.getViewTreeObserver();
        // A null observer is skipped.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
        }
    }
}
