/*
 * Holds five static slots and six small helpers; each helper either builds one wrapper object from
 * a fixed kind number and its arguments and returns it, or hands on to a single platform call.
 * None of the methods reads or writes the static fields or one another's results, so they can be
 * called in any order and from anywhere without setup.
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
 * Static members R8 merged into CompatUtils whose origin is not identified; nothing reads them or
 * calls them, and each names a class with no body in the first commit (see
 * build/names/blocked_files.md).
 */
public final class CompatUtilsUnidentified {
   /**
    * These five slots are plain public statics with no lock, so every caller in the process sees
    * and may overwrite the same value.
    */
   public static SharedSlot primarySlot;
   public static SharedConfig sharedConfig;
   public static CallbackRegistry callbackRegistry;
   public static GraphicsCache graphicsCache;
   public static SharedSlot secondarySlot;

   /**
    * The result starts from the empty modifier, so it carries only the callback element and none
    * from a caller's chain.
    */
   public static Modifier withCallbackModifier(Function1 callback) {
      CallbackElement element = new CallbackElement(1, callback);
      return ComposeSupport.composed(UiModifiers.EMPTY, element);
   }

   /**
    * Appending with then places the layout element after every element already in the given chain,
    * and a new factory is made on each call.
    */
   public static Modifier withLayoutTag(Modifier modifier) {
      LayoutTagFactory factory = new LayoutTagFactory(15);
      return modifier.then(new LayoutElement(factory));
   }

   /**
    * The key and owner go straight to StateFactory.create with a fresh factory of kind 10, and
    * only the state field of what it builds is returned.
    */
   public static StateValue createState(String key, StateOwner owner) {
      StateRegistry registry = StateRegistries.DEFAULT;
      return StateFactory.create(new IndexedFactory(10), key, owner).state;
   }

   /**
    * The source is wrapped in a block with the kind 13 mapper and a null third argument, then in a
    * buffered flow built with 0; nothing runs until the flow is collected.
    */
   public static final Flow mappedFlow(SourceStream source) {
      IndexedMapper mapper = new IndexedMapper(13);
      FlowBlock block = new FlowBlock(mapper, source, null);
      return new BufferedFlow(block, 0);
   }

   public static int getLayoutDirection(LayoutInfo info) {
      return info.getLayoutDirection();
   }

   /**
    * For text holding 'a' followed by an emoji made of two chars, index 1 gives the joined code
    * point 0x1F600, while index 2 gives the lone low surrogate; an index outside the text throws
    * IndexOutOfBoundsException.
    */
   public static final int codePointAt(TextSource text, int index) {
      return Character.codePointAt(text, index);
   }
}
