/*
 * Stores, at construction, a ComponentName for SystemJobService built from the application
 * context, a Clock and a boolean flag. TAG is a logger tag prefixed through androidx.work's
 * Logger.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final boolean flagEnabled;
    public final Clock scheduler;

    public SystemJobInfoConverter(Context context, Clock scheduler, boolean z) {
        this.scheduler = scheduler;
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
        this.flagEnabled = z;
    }
}
