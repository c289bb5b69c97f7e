/*
 * Stores the text around an editor's selection, and a stylus-handwriting flag, in an EditorInfo
 * for input methods. From API 30 the platform call takes the surrounding text; below it,
 * putSurroundingText writes it into the extras Bundle under fixed keys. Below API 30 the text is
 * trimmed to at most 2048 chars around the selection, and left out (null text with 0 and 0) for
 * password-like inputs or a selection that falls outside the text.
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
 * androidx.core's EditorInfoCompat (setInitialSurroundingText and its private
 * Api30Impl/Api35Impl), R8-merged into CompatUtils.
 */
public final class EditorInfoCompatCopy {
   public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         EditorInfoApi30.setInitialSurroundingText(info, text);
         return;
      }
      if (sdk >= 30) {
         EditorInfoApi30.setInitialSurroundingText(info, text);
         return;
      }
      // Despite its name, selEnd starts as initialSelStart; the steps below put the two ends in
      // order, so a start of 10 and an end of 4 give selStart 4 and selEnd 10.
      int selEnd = info.initialSelStart;
      int initialSelEnd = info.initialSelEnd;
      int selStart;
      if (selEnd > initialSelEnd) {
         selStart = initialSelEnd;
      } else {
         selStart = selEnd;
      }
      if (selEnd <= initialSelEnd) {
         selEnd = initialSelEnd;
      }
      int length = text.length();
      if (selStart >= 0 && selEnd <= length) {
         // The mask keeps the class and variation bits of the input type, which are then compared
         // with three password-like values.
         int variation = info.inputType & 0xfff;
         // password-like inputs never expose their text
         if (variation != 129 && variation != 225 && variation != 18) {
            // Short text is stored whole, with the selection indices unchanged.
            if (length <= 2048) {
               putSurroundingText(info, text, selStart, selEnd);
               return;
            }
            int selectionLength = selEnd - selStart;
            int keptSelection;
            // A selection longer than 1024 chars is dropped from the stored text, leaving a cursor
            // at the join between the text before and after it.
            if (selectionLength > 1024) {
               keptSelection = 0;
            } else {
               keptSelection = selectionLength;
            }
            int textAfter = text.length() - selEnd;
            int budget = 2048 - keptSelection;
            // About 80% of the budget goes before the selection and the rest after it. With length
            // 5000 and a selection of [3000,3010): budget is 2038, 2038*0.8 gives 1630, afterCount
            // is min(1990, 408) = 408, and beforeCount is 1630.
            int afterCount = Math.min(textAfter, budget - Math.min(selStart, (int) (budget * 0.8)));
            int beforeCount = Math.min(selStart, budget - afterCount);
            int from = selStart - beforeCount;
            // A low surrogate at the cut point would lose its high half, so the slice starts one
            // char later.
            if (Character.isLowSurrogate(text.charAt(from))) {
               from++;
               beforeCount--;
            }
            // Likewise, a trailing high surrogate whose pair would be cut off is dropped.
            if (Character.isHighSurrogate(text.charAt(selEnd + afterCount - 1))) {
               afterCount--;
            }
            int newSelEnd = beforeCount + keptSelection;
            int total = newSelEnd + afterCount;
            // A dropped selection joins the text before and after it. Otherwise one slice is
            // taken: in the example, chars 1370 to 3418 with the selection at 1630 to 1640.
            putSurroundingText(info, keptSelection != selectionLength
                  ? TextUtils.concat(text.subSequence(from, from + beforeCount),
                  text.subSequence(selEnd, afterCount + selEnd))
                  : text.subSequence(from, total + from), beforeCount, newSelEnd);
            return;
         }
         // Password-like inputs get null text with a 0,0 selection.
         putSurroundingText(info, null, 0, 0);
         return;
      }
      // Reached when the ordered selection is negative or runs past the end of the text.
      putSurroundingText(info, null, 0, 0);
   }

   /**
    * On API 35 and above the platform setter is called, and the flag is also written to extras in
    * every case, so readers of the extras key see it at any level.
    */
   public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
      if (Build.VERSION.SDK_INT >= 35) {
         EditorInfoApi35.setStylusHandwritingEnabled(info, enabled);
      }

      if (info.extras == null) {
         info.extras = new Bundle();
      }

      info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
   }

   public static void putSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
      // Extras may be null on a fresh EditorInfo, so a Bundle is created before the first write.
      if (info.extras == null) {
         info.extras = new Bundle();
      }
      // Text is stored as a new SpannableStringBuilder built from it; a null text stays null,
      // which clears the stored value.
      SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }
}
