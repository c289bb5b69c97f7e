/*
 * Handles a drop onto a view. It asks the activity for permission to read the dragged content,
 * wraps the dropped clip as a payload tagged with source 3 and hands it to Dispatcher. The
 * text-view variant first moves the caret to the character under the drop point. On API 31 and
 * later the payload comes from Builder31; below that it comes from LegacyBuilder with its fields
 * set directly. Both methods return true once dispatch returns.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean onDropIntoTextView(DragEvent dragEvent, TextView textView, Activity sourceActivity) {
        // Runs before the clip is read, so that content URIs in the drag event can be opened by
        // whatever receives the payload.
        sourceActivity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // Groups the caret move and the insertion into one batch edit; the finally block ends the
        // batch even when dispatch throws.
        textView.beginBatchEdit();
        try {
            // Casts getText() to Spannable and puts the caret at the offset nearest the drop
            // coordinates before the content is dispatched.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            InfoBuilder contentReceiverCompat;
            if (Build.VERSION.SDK_INT >= 31) {
                contentReceiverCompat = new Builder31(clipData, 3);
            } else {
                LegacyBuilder legacyBuilder = new LegacyBuilder();
                contentReceiverCompat = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            Dispatcher.dispatch(textView, contentReceiverCompat.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean onDropIntoView(DragEvent dragEvent, View view, Activity sourceActivity) {
        sourceActivity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        InfoBuilder contentReceiverCompat;
        if (Build.VERSION.SDK_INT >= 31) {
            contentReceiverCompat = new Builder31(clipData, 3);
        } else {
            LegacyBuilder legacyBuilder = new LegacyBuilder();
            contentReceiverCompat = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        Dispatcher.dispatch(view, contentReceiverCompat.build());
        return true;
    }
}
