/*
 * Renders a tree of broker values into a single string by recursion and enforces three limits.
 * Nesting may be at most 8 levels below the root. At most 256 nodes are allowed in the whole call,
 * counted through the shared counter. Each node's text may be no longer than maxLength. A value
 * that is secret (resolved through a callback or provider, or built from such a part) and
 * non-empty is handed to onSecret once for each node where it arises, so nested secrets are
 * reported at every level. renderBrokerString starts the walk at depth 0 and keeps only the text.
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
 * The program's rendering of an extension broker value tree, R8-merged into CompatUtils. Stays
 * out: the value family's classes (LiteralValue, CallbackValue, ProviderValue, EncodedValue,
 * RenderedValue, BrokerPayload, PayloadFactory) have no body in the first commit; see
 * build/names/blocked_files.md.
 */
public final class BrokerValueRendering {
   /**
    * counter.digits is incremented once per visited node and is never reset here, so one
    * HttpRetryPolicy must span a whole top-level render, starting from the count the caller wants.
    */
   public static final RenderedValue renderBrokerValue(BrokerValue value, int maxLength, HttpRetryPolicy counter, int depth,
         Function1 resolveCallback, Function1 resolveProvider, Function1 onSecret) {
      try {
         // The root is depth 0, so a root with eight nested levels passes and a node at depth 9 is
         // reported as too deep.
         if (depth <= 8) {
            // The count is pre-incremented and includes this node. For a concatenation of 300
            // literals, the root takes the count to 1 and its 256th part takes it to 257, so that
            // part is reported.
            if (++counter.digits <= 256) {
               RenderedValue rendered;
               if (value instanceof LiteralValue) {
                  String text = ((LiteralValue) value).text;
                  rendered = new RenderedValue(text, false);
               } else if (value instanceof CallbackValue) {
                  // The callback's key is passed to resolveCallback, and the result must be a
                  // String. A provider value instead passes its name wrapped in a ValueSource.
                  String resolved = (String) resolveCallback.invoke(((CallbackValue) value).key);
                  rendered = new RenderedValue(resolved, true);
               } else if (value instanceof ProviderValue) {
                  String name = ((ProviderValue) value).name;
                  String resolved = (String) resolveProvider.invoke(new ValueSource(name));
                  rendered = new RenderedValue(resolved, true);
               } else if (value instanceof ConcatenatedBrokerValue) {
                  StringBuilder builder = new StringBuilder();
                  Iterator iterator = ((ConcatenatedBrokerValue) value).parts.iterator();
                  // The joined value is secret if any single part is secret.
                  boolean secret = false;
                  while (iterator.hasNext()) {
                     RenderedValue part = renderBrokerValue((BrokerValue) iterator.next(), maxLength, counter, depth + 1,
                           resolveCallback, resolveProvider, onSecret);
                     if (!secret && !part.secret) {
                        secret = false;
                     } else {
                        secret = true;
                     }
                     builder.append(part.value);
                     // The length is checked after every append, so an oversized join stops before
                     // all parts are rendered.
                     if (builder.length() > maxLength) {
                        Logger2.fail("Rendered broker value exceeds limit");
                        return null;
                     }
                  }
                  String joined = builder.toString();
                  rendered = new RenderedValue(joined, secret);
               } else {
                  // Any other subtype goes to the no-branch handler.
                  if (!(value instanceof EncodedValue)) {
                     SerializationUtilsKt.noWhenBranchMatched();
                     return null;
                  }
                  EncodedValue encodedValue = (EncodedValue) value;
                  RenderedValue inner = renderBrokerValue(encodedValue.inner, maxLength, counter, depth + 1,
                        resolveCallback, resolveProvider, onSecret);
                  String plain = inner.value;
                  // Ordinal 0 wraps the plain text in a BrokerPayload and encodes it with
                  // BrokerCodecs.json. Ordinal 1 URL-encodes it as UTF-8, so "a b&c" becomes
                  // "a+b%26c". Ordinal 2 Base64-encodes its UTF-8 bytes with flag 2 (NO_WRAP, no
                  // line breaks), so "ab" becomes "YWI=".
                  int ordinal = encodedValue.encoding.ordinal();
                  String encoded;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           SerializationUtilsKt.noWhenBranchMatched();
                           return null;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = plain.getBytes(charset);
                        encoded = Base64.encodeToString(bytes, 2);
                     } else {
                        encoded = URLEncoder.encode(plain, StandardCharsets.UTF_8.name());
                     }
                  } else {
                     encoded = BrokerCodecs.json.encodeToString((ValueSerializer) BrokerPayload.Companion.serializer(),
                           PayloadFactory.of(plain));
                  }
                  // Encoding keeps the inner secrecy. Its output can be longer than the inner text
                  // (Base64 grows by about 4/3), which is why the length check below applies
                  // again.
                  boolean secret = inner.secret;
                  rendered = new RenderedValue(encoded, secret);
               }
               String result = rendered.value;
               if (result.length() <= maxLength) {
                  // An empty secret is not passed to onSecret.
                  if (rendered.secret && result.length() > 0) {
                     onSecret.invoke(result);
                  }
                  return rendered;
               }
               Logger2.fail("Rendered broker value exceeds limit");
               return null;
            }
            Logger2.fail("Broker value contains too many nodes");
            return null;
         }
         Logger2.fail("Broker value nesting is too deep");
         return null;
      } catch (Throwable thrown) {
         // Any throwable, including a checked one from URLEncoder, leaves unchanged and unwrapped.
         // sneakyThrow itself throws, so this throw never completes.
         throw sneakyThrow(thrown);
      }
   }

   public static final String renderBrokerString(BrokerValue value, int maxLength, HttpRetryPolicy counter,
         Function1 resolveCallback, Function1 resolveProvider, Function1 onSecret) {
      // The depth starts at 0 here, and the counter is the caller's.
      return renderBrokerValue(value, maxLength, counter, 0, resolveCallback, resolveProvider, onSecret).value;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates as it is.
      throw (T) thrown;
   }
}
