/*
 * Base type for receivers of a progress value, a byte total and a Paint.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class ProgressCallback {

  public abstract void onProgress(float progress, long totalBytes, Paint channel);
}
