/*
 * A single item-click listener serving two kinds of dropdown, chosen by kind. Kind 0 forwards a
 * popup row click to a SpinnerPopup's spinner and closes the popup. Any other kind fills a
 * DropdownTextField with the chosen item, relays the click to the field's own listener and closes
 * its ListPopup. target must be of the type that matches kind, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n2, long l2) {
        int n3 = this.kind;
        Object object = this.target;
        switch (n3) {
            case 0: {
                SpinnerPopup popup = (SpinnerPopup) object;
                AdapterView spinner = popup.spinner;
                // The selection is set first so that performItemClick reports the new position.
                // The click is only re-dispatched when the spinner has a listener.
                spinner.setSelection(n2);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, n2, popup.adapter.getItemId(n2));
                }
                popup.dismiss();
                return;
            }
            default: {
                DropdownTextField textField = (DropdownTextField) object;
                ListPopup listPopup = textField.popup;
                // A negative position means no adapter row was clicked. The text then comes from
                // the popup list's selected item while the popup is showing, and is null when it
                // is hidden.
                textField.setText(DropdownTextField.convertSelection(textField,
                        n2 < 0 ? !listPopup.popupWindow.isShowing() ? null : listPopup.dropDownList.getSelectedItem() : textField.getAdapter().getItem(n2)),
                        false);
                AdapterView.OnItemClickListener listener = textField.getOnItemClickListener();
                if (listener != null) {
                    // fall back to the popup's current selection when no row was clicked
                    if (view == null || n2 < 0) {
                        if (!listPopup.popupWindow.isShowing()) {
                            view = null;
                        } else {
                            view = listPopup.dropDownList.getSelectedView();
                        }
                        // With the popup hidden, the listener receives a null view, position -1
                        // and id Long.MIN_VALUE.
                        n2 = !listPopup.popupWindow.isShowing() ? -1 : listPopup.dropDownList.getSelectedItemPosition();
                        if (!listPopup.popupWindow.isShowing()) {
                            l2 = Long.MIN_VALUE;
                        } else {
                            l2 = listPopup.dropDownList.getSelectedItemId();
                        }
                    }
                    listener.onItemClick(listPopup.dropDownList, view, n2, l2);
                }
                // The popup is dismissed whether or not a listener exists, and after that listener
                // has run.
                listPopup.dismiss();
                return;
            }
        }
    }
}
