/*
 * Merges two header sets into one, keeping entries of left first and then adding entries of right,
 * with isHopByHopHeader deciding which side wins. isHopByHopHeader returns true when the name is
 * none of the eight connection-level names it lists, that is, for an end-to-end header.
 * Content-Length, Content-Encoding and Content-Type always come from left, and the eight
 * connection-level names come only from left. Any other name comes from right when right has it,
 * else from left. Warning entries of left whose value starts with "1" are dropped.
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
 * okhttp's CacheInterceptor.Companion.combine and isEndToEnd (private), R8-merged into
 * CompatUtils.
 */
public final class OkHttpCacheInterceptorCopy {
   /**
    * Names are compared ignoring case: true for "Cache-Control", false for "keep-alive".
    */
   public static boolean isHopByHopHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
            && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
            && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
            && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   public static HeadersCollection mergeHeaders(HeadersCollection left, HeadersCollection right) {
      HeadersBuilder builder = new HeadersBuilder(0, false);
      int size = left.size();
      for (int index = 0; index < size; index++) {
         String name = left.name(index);
         String value = left.value(index);
         // A left entry survives unless it is a Warning whose value starts with "1" (for example
         // "110 Response is stale" is dropped and "299 ..." kept), and then only if it is a
         // content header, a connection-level header, or a name right lacks.
         if ((!"Warning".equalsIgnoreCase(name) || !StringMatch.startsWith(value, "1", false))
               && ("Content-Length".equalsIgnoreCase(name)
               || "Content-Encoding".equalsIgnoreCase(name)
               || "Content-Type".equalsIgnoreCase(name)
               || !isHopByHopHeader(name)
               || right.get(name) == null)) {
            builder.add(name, value);
         }
      }
      // Right's end-to-end entries other than the three content headers are appended, replacing
      // left's copies dropped above; left Cache-Control: max-age=60 and right Cache-Control:
      // no-cache give only no-cache.
      int rightSize = right.size();
      for (int index = 0; index < rightSize; index++) {
         String name = right.name(index);
         if (!"Content-Length".equalsIgnoreCase(name)
               && !"Content-Encoding".equalsIgnoreCase(name)
               && !"Content-Type".equalsIgnoreCase(name)
               && isHopByHopHeader(name)) {
            builder.add(name, right.value(index));
         }
      }
      // The result lists left's survivors first, then right's additions, each in their original
      // order.
      return builder.build();
   }
}
