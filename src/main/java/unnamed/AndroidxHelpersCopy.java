/*
 * Gathers standalone static helpers that share no state. One reads the platform's emoji
 * consistency set by reflection, and one runs a request against a response it builds first. One
 * checks whether a Kotlin property's backing Java members are all accessible, one moves
 * WorkManager's stored id counters from shared preferences into its Preference table, and two put
 * sizes into a Bundle. Each helper can be called on its own in any order.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorSpace;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.m3u.data.worker.ExtensionPluginBootstrapWorker;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.DescriptorKProperty;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result.Failure;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Copies of library helpers that R8 merged into PlayerUtils: emoji2's EmojiConsistency lookup, concurrent-futures' CallbackToFutureAdapter.getFuture, kotlin-reflect's KCallablesJvm.isAccessible, work-runtime's legacy id migration (migrateLegacyIdGenerator) and androidx.core's BundleCompat putSize/putSizeF. No program file calls them.
public abstract class AndroidxHelpersCopy {
    /**
     * The class and method are looked up by name at run time, so platforms without
     * android.text.EmojiConsistency reach the catch. Any Throwable there, like a null result,
     * gives the empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            // Every element must be an int[]: a single element of another type turns the whole
            // answer into the empty set instead of a partly filtered one.
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * The builder and the Response refer to each other before the request runs, so the request can
     * complete the response through the builder it is given. The tag starts as the request's class
     * and is replaced only by a non-null return value.
     */
    public static Response executeRequest(Request request) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.responseHolder = new ResponseHolder();
        Response response = new Response(requestBuilder);
        requestBuilder.response = response;
        requestBuilder.tag = request.getClass();
        try {
            Object execute = request.execute(requestBuilder);
            if (execute != null) {
                requestBuilder.tag = execute;
            }
        } catch (Exception e) {
            // A failure is handed to the response's delegate instead of thrown, so the caller gets
            // the same response object either way.
            response.delegate.record(e);
        }
        return response;
    }

    /**
     * A property counts as accessible only when each of its Java field, getter and, for a mutable
     * property, setter is either absent or accessible. A missing member never denies, so a
     * read-only property with no backing field and an accessible getter gives true.
     */
    public static final boolean isAccessible(DescriptorKProperty property) {
        boolean fieldDenied;
        boolean getterDenied;
        boolean setterDenied;
        if (property instanceof MutableKProperty) {
            AccessibleObject field = JavaReflection.getJavaField(property);
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = JavaReflection.getJavaMethod(property.getGetter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
            AccessibleObject setter = JavaReflection.getJavaMethod(((MutableKProperty) property).getSetter());
            if (setter != null) {
                setterDenied = !setter.isAccessible();
            } else {
                setterDenied = false;
            }
            if (setterDenied) {
                return false;
            }
            return true;
        }
        AccessibleObject field = JavaReflection.getJavaField(property);
        if (field != null) {
            fieldDenied = !field.isAccessible();
        } else {
            fieldDenied = false;
        }
        if (fieldDenied) {
            return false;
        }
        AccessibleObject getter = JavaReflection.getJavaMethod(property.getGetter());
        if (getter != null) {
            getterDenied = !getter.isAccessible();
        } else {
            getterDenied = false;
        }
        if (!getterDenied) {
            return true;
        }
        return false;
    }

    public static final void migrateJobIds(Context context, WorkDatabaseHolder db) {
        // Mode 0 opens the file privately. Without a stored scheduler id there is nothing to move
        // and the database is left untouched.
        SharedPreferences sharedPreferences = context.getSharedPreferences("androidx.work.util.id", 0);
        if (!sharedPreferences.contains("next_job_scheduler_id") && !sharedPreferences.contains("next_job_scheduler_id")) {
            return;
        }
        // A key that is missing reads as 0.
        int jobSchedulerId = sharedPreferences.getInt("next_job_scheduler_id", 0);
        int alarmManagerId = sharedPreferences.getInt("next_alarm_manager_id", 0);
        // Both inserts and the clearing of the preferences sit in one transaction. If anything
        // throws before setTransactionSuccessful, endTransaction in the finally block rolls the
        // inserts back.
        db.beginTransaction();
        try {
            db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_job_scheduler_id", Integer.valueOf(jobSchedulerId)});
            db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_alarm_manager_id", Integer.valueOf(alarmManagerId)});
            sharedPreferences.edit().clear().apply();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * putSize and putSizeF hand on directly to Bundle's own methods with the same key and value.
     */
    public static final void putSize(Bundle bundle, String str, Size size) {
        bundle.putSize(str, size);
    }

    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }
}
