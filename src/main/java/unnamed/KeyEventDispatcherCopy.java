/*
 * Handles key events on devices below API 28; from API 28, dispatchUnhandledKeyEvent returns false
 * and dispatchKeyEvent hands the event straight to the target. Both methods rely on
 * UnhandledKeyTracker state kept per view. dispatchKeyEvent looks up the action bar's
 * onMenuKeyEvent method and Dialog's mOnKeyListener field by reflection. It keeps the results in
 * CompatUtils static fields, each with a done flag shared by every later call.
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
 * androidx.core's KeyEventDispatcher and ViewCompat's private UnhandledKeyEventManager, R8-merged
 * into CompatUtils (the reflection caches stay CompatUtils' fields).
 */
public final class KeyEventDispatcherCopy {
   /**
    * From API 28 the platform handles this, so the method returns false. Events are tracked by
    * identity so the same event is processed once. A key up (action 1) removes the entry recorded
    * for its key code.
    */
   public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
      WeakHashMap registry = ViewKeyState.registry;
      if (Build.VERSION.SDK_INT >= 28) {
         return false;
      }
      // The tracker for this view holds the last event it saw and a SparseArray mapping a key code
      // to a weak reference of a view.
      UnhandledKeyTracker tracker = UnhandledKeyTracker.forView(view);
      Reference lastEvent = tracker.lastEvent;
      // A second call with the same KeyEvent object skips to the final false. An equal but
      // separate event object is processed again, and holding it weakly lets it be collected.
      if (lastEvent == null || lastEvent.get() != event) {
         tracker.lastEvent = new WeakReference<>(event);
         if (tracker.pressedKeys == null) {
            tracker.pressedKeys = new SparseArray<>();
         }
         SparseArray pressedKeys = tracker.pressedKeys;
         int indexOfKey;
         Reference reference;
         // The map is changed only here; a key down, or a key up with no entry, leaves it as it
         // was.
         if (event.getAction() == 1 && (indexOfKey = pressedKeys.indexOfKey(event.getKeyCode())) >= 0) {
            reference = (WeakReference) pressedKeys.valueAt(indexOfKey);
            pressedKeys.removeAt(indexOfKey);
         } else {
            reference = null;
         }
         // When nothing was removed, the key code is only read, so a key down whose code has an
         // entry keeps that entry for the matching key up.
         if (reference == null) {
            reference = (WeakReference) pressedKeys.get(event.getKeyCode());
         }
         if (reference != null) {
            View target = (View) reference.get();
            // A view that was collected or is no longer attached is not asked, yet the key still
            // reports true below.
            if (target != null && target.isAttachedToWindow()) {
               // Listeners are kept as an ArrayList in the view's tag under
               // R.id.tag_unhandled_key_listeners; only the last one is looked at.
               ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
               if (listeners != null) {
                  int last = listeners.size() - 1;
                  if (last >= 0) {
                     listeners.get(last).getClass();
                     Logger2.unsupported();
                     return false;
                  }
               }
            }
            return true;
         }
      }
      // A repeated event object, or a key code with no recorded view, ends with false.
      return false;
   }

   /**
    * From API 28 this is a plain superDispatchKeyEvent. Below that, for an activity or dialog,
    * steps follow the platform order. First comes user interaction, then the menu key to the
    * action bar, the window, the unhandled-key tracker, and finally KeyEvent.dispatch.
    */
   public static boolean dispatchKeyEvent(KeyDispatchTarget target, View view, Window.Callback callback, KeyEvent event) {
      boolean handledByCompat = false;
      // A null target returns false without any processing, at any API level.
      if (target != null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 28) {
            return target.superDispatchKeyEvent(event);
         }
         // The callback, not the target, chooses the path: Activity first, then Dialog, then the
         // plain-view path for anything else.
         boolean isActivity = callback instanceof Activity;
         KeyEvent.DispatcherState state = null;
         // Reports true unless every stage declines and KeyEvent.dispatch itself returns false.
         boolean handled = true;
         if (isActivity) {
            Activity activity = (Activity) callback;
            // Called for every event that reaches an activity, before any stage can consume it.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
               ActionBar actionBar = activity.getActionBar();
               // Key code 82 is KEYCODE_MENU and feature 8 is FEATURE_ACTION_BAR. onMenuKeyEvent
               // is found by reflection once; if it is missing or fails, the key goes on down the
               // normal path.
               if (event.getKeyCode() == 82 && actionBar != null) {
                  // The method is looked up on the class of the first action bar seen and reused
                  // for every later one.
                  if (!CompatUtils.menuKeyLookupDone) {
                     try {
                        CompatUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                     } catch (NoSuchMethodException e) {}
                     CompatUtils.menuKeyLookupDone = true;
                  }
                  Method menuMethod = CompatUtils.onMenuKeyEventMethod;
                  boolean consumed;
                  try {
                     if (menuMethod != null) {
                        // A null result counts as not consumed; otherwise the returned Boolean is
                        // unboxed.
                        Object result = menuMethod.invoke(actionBar, event);
                        if (result != null) {
                           consumed = (Boolean) result;
                        } else {
                           consumed = false;
                        }
                     } else {
                        consumed = false;
                     }
                  } catch (IllegalAccessException | InvocationTargetException e) {
                     consumed = false;
                  }
                  // handled is still true here, so a menu key the action bar consumed returns true
                  // before the window sees it.
                  if (consumed) {
                     return handled;
                  }
               }
            }
            // The window's views get the event first; only when they return false do the decor
            // view's tracker and KeyEvent.dispatch see it.
            if (!window.superDispatchKeyEvent(event)) {
               View decorView = window.getDecorView();
               WeakHashMap registry = ViewKeyState.registry;
               // Here the SDK is always below 28, so the decor view's tracker is asked;
               // KeyEvent.dispatch runs only when the tracker declines, and its result becomes the
               // return value.
               if (Build.VERSION.SDK_INT < 28 ? !UnhandledKeyTracker.forView(decorView).dispatch(decorView, event) : !handledByCompat) {
                  handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                        activity);
               }
            }
            return handled;
         }
         if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The dialog's private key listener is read by reflection, looked up only once. If the
            // field is missing, the listener step is skipped.
            if (!CompatUtils.dialogListenerLookupDone) {
               try {
                  (CompatUtils.dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
               } catch (NoSuchFieldException e) {}
               CompatUtils.dialogListenerLookupDone = true;
            }
            Field listenerField = CompatUtils.dialogOnKeyListenerField;
            DialogInterface.OnKeyListener listener;
            if (listenerField != null) {
               try {
                  // A failed field read is treated as no listener, so the event goes straight to
                  // the window.
                  listener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
               } catch (IllegalAccessException e) {
                  listener = null;
               }
            } else {
               listener = null;
            }
            // A listener returning true ends dispatch with true. Otherwise the dialog takes the
            // same window, tracker and KeyEvent.dispatch chain as an activity, without
            // onUserInteraction or the menu-key step.
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
               Window window = dialog.getWindow();
               if (!window.superDispatchKeyEvent(event)) {
                  View decorView = window.getDecorView();
                  WeakHashMap registry = ViewKeyState.registry;
                  if (Build.VERSION.SDK_INT < 28 ? !UnhandledKeyTracker.forView(decorView).dispatch(decorView, event) : !handledByCompat) {
                     handled = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                           dialog);
                  }
               }
            }
            return handled;
         }
         // For any other callback, a non-null view's tracker is asked first, and a true answer
         // ends dispatch with true.
         if (view != null) {
            WeakHashMap registry = ViewKeyState.registry;
            if (sdk >= 28 ? false : UnhandledKeyTracker.forView(view).dispatch(view, event)) {
               return true;
            }
         }
         // Otherwise the target's own superDispatchKeyEvent gives the result; a null view skips
         // straight here.
         if (!target.superDispatchKeyEvent(event)) {
            return false;
         }
         return true;
      }
      return false;
   }
}
