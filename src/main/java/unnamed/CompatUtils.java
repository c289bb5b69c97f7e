/*
 * Gathers static helpers of four kinds: thin forwards to Drawable, Canvas and Context methods, bit
 * and float reads on packed long values that feed a three-way comparator, a single-pass check on
 * JSON nesting depth, and three WorkManager routines that enqueue schedule sync and EPG refresh
 * work. The helpers share no mutable state and need no call order. Both EPG routines put the same
 * tag and CheeseEpgWorker.CONSTRAINTS on their requests, so the periodic and one-shot EPG work can
 * be looked up or cancelled together by that tag.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker;
import com.m3u.data.worker.CheeseEpgWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Pair;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.watchcheesetv.player.R;

import org.acra.data.StringFormat;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CompatUtils {
   /**
    * Unique name for the one-shot EPG request, so at most one such request is pending or running
    * at a time.
    */
   private static final String REQUEST_UNIQUE_NAME = "cheesetv-epg-now";
   /**
    * Unique name for the periodic schedule sync, so calling enqueueScheduleSync again updates the
    * existing request instead of adding a second one.
    */
   private static final String SCHEDULE_SYNC_WORK_NAME = "cheesetv_schedule_sync";
   /**
    * Tag shared by the periodic and the one-shot EPG requests.
    */
   private static final String WORK_TAG = "cheesetv-epg";
   public static boolean dialogListenerLookupDone;
   public static Field dialogOnKeyListenerField;
   public static Constructor extensionCacheConstructor;
   public static boolean menuKeyLookupDone;
   public static Method onMenuKeyEventMethod;

   public static void canApplyTheme(Drawable drawable) {
      drawable.canApplyTheme();
   }

   public static boolean clipOutPath(Canvas canvas, Path path) {
      return canvas.clipOutPath(path);
   }

   public static boolean clipOutRectF(Canvas canvas, float left, float top, float right, float bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectInt(Canvas canvas, int left, int top, int right, int bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectFRect(Canvas canvas, RectF rect) {
      return canvas.clipOutRect(rect);
   }

   public static boolean clipOutRectRect(Canvas canvas, Rect rect) {
      return canvas.clipOutRect(rect);
   }

   public static void applyTheme(Drawable drawable, Resources.Theme theme) {
      drawable.applyTheme(theme);
   }

   /**
    * Passes "extension-background:" followed by extensionId, then ":" and key, to Strings.join3,
    * so keys for different extensions begin with different prefixes.
    */
   public static final String extensionBackgroundKey(String extensionId, String key) {
      return Strings.join3("extension-background:".concat(extensionId), ":", key);
   }

   /**
    * The comparison is exact and case-sensitive, so "get" or "Get" counts as non-read, and a null
    * method throws NullPointerException.
    */
   public static final boolean isNonReadMethod(String method) {
      return !method.equals("GET") && !method.equals("HEAD");
   }

   public static int getAlpha(Drawable drawable) {
      return drawable.getAlpha();
   }

   public static ColorFilter getColorFilter(Drawable drawable) {
      return drawable.getColorFilter();
   }

   /**
    * Tests bit 0 of the packed value, which compareFloatPairs checks first.
    */
   public static final boolean hasFirstFlag(long packed) {
      return (packed & 1L) != 0L;
   }

   /**
    * Tests bit 1, which compareFloatPairs uses only to break ties between non-negative values.
    */
   public static final boolean hasSecondFlag(long packed) {
      return (packed & 2L) != 0L;
   }

   /**
    * Moves the upper 32 bits down and reinterprets them as float bits; for example
    * 0x3F800000_00000003L yields 1.0f with both flag bits set.
    */
   public static final float toHighFloat(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs,
         Resources.Theme theme) throws IOException, XmlPullParserException {
      drawable.inflate(resources, parser, attrs, theme);
   }

   public static boolean isAutoMirrored(Drawable drawable) {
      return drawable.isAutoMirrored();
   }

   public static void jumpToCurrentState(Drawable drawable) {
      drawable.jumpToCurrentState();
   }

   public static File[] getExternalMediaDirectories(Context context) {
      return context.getExternalMediaDirs();
   }

   /**
    * Sorts values with bit 0 set before values without it. When bit 0 matches, values with bit 1
    * set come first if both floats are non-negative and bit 1 differs, even against a smaller
    * float. Otherwise the result is the sign of the float difference.
    */
   public static final int compareFloatPairs(long first, long second) {
      boolean firstFlag = hasFirstFlag(first);
      if (firstFlag != hasFirstFlag(second)) {
         if (firstFlag) {
            return -1;
         }
         return 1;
      }
      // Math.signum of a NaN difference is NaN, and casting NaN to int gives 0, so a NaN float
      // compares as equal here.
      int sign = (int) Math.signum(toHighFloat(first) - toHighFloat(second));
      // Example: first holds 5.0 with bit 1 set and second holds 1.0 with bit 1 clear. sign is 1,
      // but the minimum is not negative and bit 1 differs, so the method goes on and returns -1.
      if (Math.min(toHighFloat(first), toHighFloat(second)) < 0.0F || hasSecondFlag(first) == hasSecondFlag(second)) {
         return sign;
      }
      if (hasSecondFlag(first)) {
         return -1;
      }
      return 1;
   }

   public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
      drawable.setAutoMirrored(mirrored);
   }

   public static void setHotspot(Drawable drawable, float x, float y) {
      drawable.setHotspot(x, y);
   }

   public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
      drawable.setHotspotBounds(left, top, right, bottom);
   }

   public static void setTint(Drawable drawable, int tint) {
      drawable.setTint(tint);
   }

   public static void setTintList(Drawable drawable, ColorStateList tint) {
      drawable.setTintList(tint);
   }

   public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
      drawable.setTintMode(mode);
   }

   /**
    * Enqueues a sync every 15 minutes, which is the shortest period WorkManager allows. The only
    * constraint is a connected network: the charging, idle, battery and storage requirements are
    * false, the trigger delays are -1 and the trigger set is empty.
    */
   public static void enqueueScheduleSync(Context context) {
      try {
         WorkManager scheduler = WorkManager.getInstance(context);
         // UPDATE changes the spec of a sync that is already enqueued under this name instead of
         // keeping the old one or cancelling it.
         ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.UPDATE;
         Class<CheeseScheduleSyncWorker> workerClass = CheeseScheduleSyncWorker.class;
         TimeUnit unit = TimeUnit.MINUTES;
         WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 15L, unit);
         Object defaults = NetworkRequestCompat.Companion;
         LinkedHashSet triggers = new LinkedHashSet<>();
         NetworkType networkType = NetworkType.CONNECTED;
         NetworkRequestCompat requestSpec = new NetworkRequestCompat(null);
         Set triggerSet = CollectionsKt.toSet(triggers);
         scheduler.enqueueUniquePeriodicWork(SCHEDULE_SYNC_WORK_NAME, policy,
               (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) builder.setConstraints(new Constraints(requestSpec,
                     networkType, false, false, false, false, -1L, -1L, triggerSet))).build());
      } catch (Throwable e) {
         // scheduling failures are ignored
      }
   }

   /**
    * Scans the text once and counts container depth, skipping brackets inside string literals. It
    * reports a failure when a 65th level opens or when a closer has no matching opener. Empty
    * input passes.
    */
   public static final void validateJsonDepth(String json) {
      int length = json.length();
      boolean inString = false;
      boolean escaped = false;
      int depth = 0;
      for (int index = 0; index < length; index++) {
         char c = json.charAt(index);
         if (inString) {
            // The character after a backslash is skipped, so an escaped quote such as \" does not
            // end the string.
            if (escaped) {
               escaped = false;
            } else if (c == '\\') {
               escaped = true;
            } else if (c == '"') {
               inString = false;
            }
         } else if (c != '"') {
            if (c == '[' || c == '{') {
               if (++depth > 64) {
                  Logger2.fail("Extension JSON exceeds the structural depth limit");
                  return;
               }
            } else if (c == ']' || c == '}') {
               if (--depth < 0) {
                  Logger2.fail("Extension JSON has an invalid container structure");
                  return;
               }
            }
         } else {
            inString = true;
         }
      }
   }

   /**
    * Runs every 12 hours. KEEP leaves an existing request with this name in place, so calling this
    * again does not restart its schedule.
    */
   public static void enqueuePeriodicEpgRefresh(WorkManager scheduler) {
      WorkRequest.Builder builder = (PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(CheeseEpgWorker.class, 12L,
            TimeUnit.HOURS).setConstraints(CheeseEpgWorker.CONSTRAINTS);
      builder.addTag(WORK_TAG);
      PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
      scheduler.enqueueUniquePeriodicWork("cheesetv-epg-periodic", ExistingPeriodicWorkPolicy.KEEP, request);
   }

   /**
    * Returns 2 for supplementary code points (0x10000 and above) and 1 for all others.
    */
   public static final int charCount(int codePoint) {
      return Character.charCount(codePoint);
   }

   /**
    * Sends the ignore_cache flag to the worker as input data. With ignoreCache true, REPLACE
    * cancels any pending or running request with the same name and enqueues this one. With false,
    * KEEP leaves an existing request as it is and drops this one.
    */
   public static void enqueueEpgRefreshNow(WorkManager queue, boolean ignoreCache) {
      WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheeseEpgWorker.class);
      Pair[] entries = new Pair[1];
      Boolean flag = ignoreCache;
      entries[0] = new Pair("ignore_cache", flag);
      WorkDataBuilder dataBuilder = new WorkDataBuilder(2);
      Pair entry = entries[0];
      String key = (String) entry.getFirst();
      // Passes the value before the key, in the order WorkDataBuilder.put takes them; the single
      // pair is copied by hand rather than in a loop.
      dataBuilder.put(entry.getSecond(), key);
      Data data = dataBuilder.build();
      builder.setInputData(data);
      WorkRequest.Builder configured = (OneTimeWorkRequest.Builder) builder.setConstraints(CheeseEpgWorker.CONSTRAINTS);
      configured.addTag(WORK_TAG);
      OneTimeWorkRequest request = (OneTimeWorkRequest) configured.build();
      queue.enqueueUniqueWork(REQUEST_UNIQUE_NAME, ignoreCache ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP, request);
   }
}
