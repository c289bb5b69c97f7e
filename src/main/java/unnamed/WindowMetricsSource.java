package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * androidx.window's WindowMetricsCalculator in the form the merged copy implements it (in
 * RecordReceiverTools): the current and the largest window metrics, with the density from the
 * given helper.
 */
public interface WindowMetricsSource {
    WindowMetricsInfo computeCurrentMetrics(Activity activity, DensityProvider densityProvider);

    WindowMetricsInfo computeMaximumMetrics(Context context, DensityProvider densityProvider);
}
