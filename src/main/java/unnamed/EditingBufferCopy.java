/*
 * Edits an EditBuffer over a range given in either order, then keeps its composition and selection
 * in step with the new text. Deletion shifts the composition span and drops it once it has shrunk
 * to nothing; replacement writes only the part of the new text that differs from what the range
 * already holds, then places the cursor after the inserted text.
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
 * Compose foundation's internal EditingBuffer edit helpers, R8-merged into CompatUtils.
 */
public final class EditingBufferCopy {
   public static final void deleteRange(EditBuffer buffer, int start, int end) {
      TextSpan composition = buffer.composition;
      // Ends may arrive reversed; deleteRange(buffer, 7, 3) removes the same characters as
      // deleteRange(buffer, 3, 7).
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      buffer.replace(min, max, "");
      if (composition != null) {
         // The composition span is recomputed against the removed range so that it refers to
         // positions in the shortened text.
         long adjusted = RangeMath.adjustForDeletion(min, composition.packed, max, 0);
         // A composition left empty by the deletion is committed away instead of being kept as a
         // zero-length span.
         if (TextSpan.isCollapsed(adjusted)) {
            buffer.commitComposition(null);
            return;
         }
         buffer.setComposition(TextSpan.start(adjusted), TextSpan.end(adjusted), null);
      }
   }

   public static final void replaceRange(EditBuffer buffer, int start, int end, CharSequence text) {
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      // skip the prefix and suffix that already match
      int prefix = 0;
      int from = min;
      // Advances over the leading characters that already match. Replacing "hello" over [0,5) with
      // "help!" stops at 'p' against 'l', leaving prefix 3 and from 3.
      for (; from < max && prefix < text.length() && text.charAt(prefix) == buffer.text.charAt(from); prefix++, from++) {}
      int suffixEnd;
      // The max > from guard keeps the suffix from overlapping the matched prefix; in the "help!"
      // example '!' differs from 'o', so suffixEnd stays 5 and only "p!" replaces [3,5).
      for (suffixEnd = text.length(); max > from && suffixEnd > prefix
            && text.charAt(suffixEnd - 1) == buffer.text.charAt(max - 1); suffixEnd--, max--) {}
      // Nothing differs, for example "abc" written over "abc": no text is replaced, but the
      // composition is still committed and the highlight cleared.
      if (from == max && prefix == suffixEnd) {
         buffer.commitComposition(null);
         buffer.highlight = null;
      } else {
         buffer.replace(from, max, text.subSequence(prefix, suffixEnd));
      }
      // The cursor is placed from the original min and the full text length, not from the trimmed
      // range; in the example it lands at 5.
      int cursor = text.length() + min;
      buffer.setSelection(TextSpans.of(cursor, cursor));
   }
}
