/*
 * Holds an activity and its callback set, plus a mutable dialog reference; the events argument is
 * not kept.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbacks {
  public DialogHandle dialogRef;
  public final Activity activity;
  public final CallbackSet callbacks;

  public ActivityCallbacks(Activity activity, ActivityEvents unused, CallbackSet callbacks) {
    this.activity = activity;
    this.callbacks = callbacks;
  }
}
