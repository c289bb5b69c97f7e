package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * The window-bounds step of androidx.window's metrics calculator (its internal BoundsHelper): the
 * bounds an activity's window has now. RecordReceiverTools implements it.
 */
public interface WindowBoundsCalculator {
    Rect computeWindowBounds(Activity activity);
}
