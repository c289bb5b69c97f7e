/*
 * Connects a dialog to menu c: item clicks are forwarded to c.r, dismissal notifies i with c, and
 * close requests dismiss dialog f. Menu and back keys go through decor-view key tracking, and
 * other keys are tried as menu shortcuts.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class z05 implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, n15 {
    public mm4 i;
    public u68 c;

    public f9 f;

    @Override
    public final void a(y05 y, boolean z) {
        // The dialog is dismissed when z is true or the closing menu is c itself, and only if f
        // has been set.
        if (z || y == this.c) {
            f9 dialog = this.f;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean t(y05 y) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked position selects the item from i.b() before it is passed to c.r.
        this.c.r(this.i.b().getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Closing the dialog in any way notifies i with c and true.
        this.i.a(this.c, true);
    }

    // Menu and back keys are tracked on the decor view and close the menu on release.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        y05 menu = this.c;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK.
        if (i == 82 || i == 4) {
            // Only the first press of a key down, not repeats, starts tracking, and the event is
            // consumed.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.f.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // On a key up that is not canceled and that the decor view tracked, the menus are
                // closed with d(true) and the dialog is dismissed.
                Window window2 = this.f.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            menu.d(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and key events that were not tracked, fall through to the menu's shortcut
        // handling.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
