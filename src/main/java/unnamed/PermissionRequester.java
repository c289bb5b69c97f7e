/*
 * Tracks one runtime permission for an activity. Its status is computed at construction into a
 * Compose state, and getStatus reads that stored state. stop() starts the permission request
 * through the launcher, which must be assigned before it is called. getName exposes the permission
 * string that callers compare against.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import com.google.accompanist.permissions.PermissionStatus;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.compose.runtime.MutableState;

public final class PermissionRequester implements Releasable {
   public final Activity activity;
   public final Context context;
   public ActivityResultLauncher launcher;
   public final String permission;
   public final MutableState statusState;

   public PermissionRequester(String permission, Context context, Activity activity) {
      this.permission = permission;
      this.context = context;
      this.activity = activity;
      // The status is computed only here; nothing in this class writes statusState again, so it
      // keeps the construction-time value unless it is updated from outside.
      this.statusState = BaseLoader.createState(this.computeStatus());
   }

   public final PermissionStatus computeStatus() {
      // A result of 0 counts as granted; any other result goes on to work out whether a rationale
      // should be shown.
      if(ListUtils.checkPermission(this.context, this.permission) == 0) {
         return PermissionStatus.Granted.INSTANCE;
      }

      int sdk = Build.VERSION.SDK_INT;
      boolean showRationale;
      // Notification permission does not exist before API 33.
      if(sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", this.permission)) {
         showRationale = false;
      } else if(sdk >= 32) {
         showRationale = this.activity.shouldShowRequestPermissionRationale(this.permission);
      } else if(sdk == 31) {
         try {
            PackageManager packageManager = this.activity.getApplication().getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            showRationale = (Boolean)method.invoke(packageManager, this.permission);
         } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            showRationale = this.activity.shouldShowRequestPermissionRationale(this.permission);
         }
      } else {
         showRationale = this.activity.shouldShowRequestPermissionRationale(this.permission);
      }

      return new PermissionStatus.Denied(showRationale);
   }

   @Override
   public void stop() {
      ActivityResultLauncher launcher = this.launcher;
      if(launcher != null) {
         launcher.launch(this.permission);
      } else {
         // Calling stop before launcher is assigned goes to the illegal-state helper instead of
         // requesting.
         ConcurrentModificationGuard.illegalState("ActivityResultLauncher cannot be null");
      }
   }

   @Override
   public String getName() {
      return this.permission;
   }

   @Override
   public PermissionStatus getStatus() {
      return (PermissionStatus)this.statusState.getValue();
   }
}
