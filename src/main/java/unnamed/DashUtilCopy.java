/*
 * Builds the PlayerMediaItem for one playlist item. It resolves the given url against
 * params.reference and copies params' start and length into the item. For the cache key it uses
 * the item's own key when there is one, and otherwise the resolved first base URL.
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

/**
 * media3-exoplayer-dash's DashUtil.buildDataSpec, R8-merged into CompatUtils.
 */
public final class DashUtilCopy {
   /**
    * Without a cacheKey, the resolved URL of the first base URL is the key, so baseUrls must then
    * be non-empty.
    */
   public static PlayerMediaItem buildMediaItem(PlaylistItem item, String url, PlaybackParams params, int flags) {
      Map headers = Collections.EMPTY_MAP;
      // This resolves against params.reference, the same base the fallback key uses, so the
      // request URI and the key derive from one base.
      Uri uri = DelayUtils.resolve(url, params.reference);
      // start and length are copied from params unchanged, and nothing here checks them against
      // each other.
      long start = params.start;
      long length = params.length;
      // Only a null cacheKey() takes the fallback below; any non-null value becomes the key as it
      // is.
      String cacheKey = item.cacheKey();
      // Example: when cacheKey() is null, the url of the first ItemData in baseUrls is resolved
      // against the same reference and its string form becomes the key. An empty baseUrls throws
      // IndexOutOfBoundsException here, and an element that is not an ItemData throws
      // ClassCastException.
      String key = cacheKey == null
            ? DelayUtils.resolve(((ItemData) item.baseUrls.get(0)).url, params.reference).toString()
            : cacheKey;
      // The null check runs after the key is built, so a failed fallback lookup surfaces before a
      // null uri would be reported.
      Checks.checkNotNull(uri, "The uri must be set.");
      // Every item built here carries MediaItemDefaults.EMPTY_HEADERS, and the caller's flags pass
      // through unchanged.
      return new PlayerMediaItem(uri, 1, null, MediaItemDefaults.EMPTY_HEADERS, start, length, key, flags);
   }
}
