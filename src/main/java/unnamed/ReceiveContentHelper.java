/*
 * Handles a ContentPayload for a TextView by writing each clip item's text into the view's
 * Editable, as styled or plain text depending on the flags. A null return means the payload was
 * consumed. Returning the payload unchanged leaves it for the caller to handle.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ContentPayloadInfo info = payload.info;
        // Content from source 2 is handed back unhandled
        if (info.getSource() == 2) {
            return payload;
        }
        ClipData clip = info.getClip();
        int flags = info.getFlags();
        // The view must be a TextView whose text is an Editable, or the cast throws
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replacedSelection = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 asks for plain text without spans
            if ((flags & 1) != 0) {
                // Spanned results are flattened with toString, so no styling survives in plain
                // mode.
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            // Items that yield no text are skipped and do not use up the selection replacement.
            if (text != null) {
                if (!replacedSelection) {
                    // The first item replaces the current selection
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Ordering the two ends handles a backward selection; for example, start 7 and
                    // end 3 give the range 3..7. max(0, ...) turns the -1 reported when there is
                    // no selection into 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Collapsing the selection to end before the replace leaves a single cursor
                    // position for the later inserts to read.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    replacedSelection = true;
                } else {
                    // Later items are appended on new lines
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Returns null even when no item produced text, or the clip is empty, so the payload
        // always counts as consumed.
        return null;
    }
}
