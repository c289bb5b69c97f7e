/*
 * Static helpers with no shared state that never call one another. They report an unhandled
 * coroutine exception to a list of handlers and then to the thread's uncaught handler, test HTTP
 * header names, pass insets to a listener, wrap and unwrap a string list, and move a packed text
 * selection after a deletion. They also compute an image scale ratio and read or write JSON
 * through a lexer and a stream encoder.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.smartphone.M3UApplication;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import net.watchcheesetv.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

/**
 * Library functions that R8 merged into CheeseUtils, each a copy of a served library's internal:
 * handleCoroutineException is kotlinx.coroutines' handleUncaughtCoroutineException (over its
 * private ServiceLoader list of handlers); isEndToEndHeader is okhttp's CacheInterceptor
 * isEndToEnd; dispatchApplyInsets is androidx.core's ViewCompat listener hand-off;
 * decodeFromStream/encodeToStream are kotlinx-serialization-json's JvmStreams (its internal
 * ReaderJsonLexer, StreamingJsonDecoder and StreamingJsonEncoder); clampSelectionRange is
 * compose-foundation's text-range update after a delete; scaleFactor is coil's
 * DecodeUtils.computeSizeMultiplier; valueListOf/toStringArray are compose-ui's autofill
 * ContentType(hint) and the hints array of its internal AndroidContentType. It stays out of the build. Nothing in the program calls them.
 */
public abstract class LibraryHelpersCopy {

  public static final String[] toStringArray(ValueList list) {
    // A zero-length array makes toArray allocate one of the right size; an argument that is not a
    // ValueListImpl fails with ClassCastException.
    return (String[]) ((Collection) ((ValueListImpl) list).values).toArray(new String[0]);
  }

  public static final void handleCoroutineException(CoroutineCtx context, Throwable exception) {
    for (CoroutineErrorHandler handler : (List<CoroutineErrorHandler>) CoroutineErrorHandlers.handlers) {
      // A handler that throws does not stop the loop; its failure goes to the current thread's
      // uncaught handler and the remaining handlers still run.
      try {
        handler.handleException(context, exception);
      } catch (Throwable handlerError) {
        Throwable reported;
        // When a handler rethrew the very exception it was given, it is reported as is rather than
        // wrapped with itself attached as suppressed.
        if (exception == handlerError) {
          reported = exception;
        } else {
          reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
          EpgEffects.addSuppressed(reported, exception);
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
      }
    }
    try {
      // Context diagnostics are attached as a suppressed exception; any failure doing so is
      // ignored so the final report still happens.
      EpgEffects.addSuppressed(exception, new CoroutineDiagnostics(context));
    } catch (Throwable ignored) {
    }
    Thread thread = Thread.currentThread();
    // After all handlers have run, the exception always reaches the current thread's uncaught
    // handler as well.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
  }

  // Hop-by-hop headers must not be forwarded.
  public static boolean isEndToEndHeader(String name) {
    // Matching ignores case, so "connection" gives false and "Content-Type" gives true.
    return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
        && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
        && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
        && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
  }

  public static WindowInsets dispatchApplyInsets(View.OnApplyWindowInsetsListener listener, InsetsView view, WindowInsets insets) {
    WindowInsets result = listener.onApplyWindowInsets(view, insets);
    return result;
  }

  public static final ValueListImpl valueListOf(String value) {
    return new ValueListImpl(ListFactory.of(value));
  }

  // Adjusts a selection range after the text in the given range was removed.
  public static final long clampSelectionRange(long range, long removed) {
    int start = TextRanges.start(range);
    int end = TextRanges.end(range);
    int length;
    // Overlap holds when each range starts before the other ends; for range [2,8) and removed
    // [0,4) it does.
    if ((TextRanges.start(removed) < TextRanges.end(range)) & (TextRanges.start(range) < TextRanges.end(removed))) {
      // Removed text that covers the whole selection collapses it to a caret at the deletion
      // start.
      if (TextRanges.contains(removed, range)) {
        start = TextRanges.start(removed);
        end = start;
      } else if (TextRanges.contains(range, removed)) {
        // Removed text inside the selection shortens only the end, e.g. [2,8) minus [3,5) gives
        // [2,6).
        length = TextRanges.length(removed);
        end -= length;
      } else {
        int removedStart = TextRanges.start(removed);
        // A deletion that cuts the selection's tail ends it at the deletion start, e.g. [2,6)
        // minus [4,9) gives [2,4).
        if (start >= TextRanges.end(removed) || removedStart > start) {
          end = TextRanges.start(removed);
        } else {
          // A deletion that cuts the head moves the start back, e.g. [2,8) minus [0,4) gives
          // [0,4).
          start = TextRanges.start(removed);
          length = TextRanges.length(removed);
          end -= length;
        }
      }
    } else if (end > TextRanges.start(removed)) {
      // Removed text wholly before the selection shifts both ends, e.g. [5,7) minus [1,3) gives
      // [3,5); text after it changes nothing.
      start -= TextRanges.length(removed);
      length = TextRanges.length(removed);
      end -= length;
    }
    return RangePacking.pack(start, end);
  }

  public static final double scaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight, ScaleMode mode) {
    // The double casts avoid integer division; a zero source side gives an infinite ratio, or NaN
    // when the target side is zero too.
    double widthRatio = (double) targetWidth / sourceWidth;
    double heightRatio = (double) targetHeight / sourceHeight;
    int ordinal = mode.ordinal();
    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller: for source 200x100 and target
    // 100x100 the ratios are 0.5 and 1.0, giving 1.0 and 0.5.
    if (ordinal != 0) {
      if (ordinal == 1) {
        return Math.min(widthRatio, heightRatio);
      }
      // Any other ordinal goes to Defaults.unreachable, and 0.0 is returned only if that call
      // returns.
      Defaults.unreachable();
      return 0.0;
    }
    return Math.max(widthRatio, heightRatio);
  }

  public static final Object decodeFromStream(JsonFormat json, Deserializer deserializer, CharSource source) {
    // A 16384-char buffer is taken from the shared pool for the lexer to read into.
    char[] buffer = CharArrayPools.INSTANCE.take(16384);
    ReaderLexer lexer = new ReaderLexer(source, buffer);
    Object value;
    try {
      value = new StreamDecoder(json, WriteModes.OBJ, lexer, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer);
      lexer.expectEnd();
    } finally {
      lexer.release();
    }
    return value;
  }

  public static final void encodeToStream(JsonFormat json, CharSink sink, Serializer serializer, Object value) {
    // One encoder slot per write mode; prettyPrint chooses the composer, and encoding starts in
    // object mode.
    JsonEncoderSlot[] encoders = new JsonEncoderSlot[WriteModes.ALL.count()];
    JsonComposer composer = json.config.prettyPrint ? new PrettyComposer(sink, json) : new JsonComposer(sink);
    WriteModes mode = WriteModes.OBJ;
    new StreamEncoder(composer, json, mode, encoders).encode(serializer, value);
  }
}
