/*
 * Draws one action as a text button and a row that pairs an item's title and optional detail with
 * that button, using the Compose runtime's change-bit protocol. ActionRow works out its own change
 * bits, picks a stacked column or a list-item layout from font scale and screen width, and calls
 * ActionButton in the stacked case. Each function records its arguments in a restart block so the
 * runtime can redraw it alone later. Bit 0 of a changed mask forces a redraw; each parameter then
 * owns a group of three bits.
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
 * The program's action row and action button composables, R8-merged into CompatUtils; nothing
 * calls them. Stays out: their restart and content lambdas (ActionButtonRestart, ActionRowRestart,
 * ActionRowTrailing, TextContent) have no body in the first commit; see
 * build/names/blocked_files.md.
 */
public final class ExtensionActionRow {
   public static final void ActionButton(Callback0 onClick, boolean enabled, String label, Modifier modifier,
         Composer context, int changed, int defaults) {
      Composer composer = (Composer) context;
      composer.startRestartGroup(-684630947);
      int dirty;
      // When the caller gave no state for onClick, ask the composer: 4 marks it changed, 2 marks
      // it the same. The next blocks do the same for enabled, label and modifier in their own bit
      // groups.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(label) ? 256 : 128;
      }
      // Bit 3 of defaults means the caller left modifier out, so its bits are set to 0xc00 and no
      // comparison is made; the empty modifier is put in only when the body runs.
      int modifierDefault = defaults & 8;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }
      // 0x493 keeps the force bit and the low bit of each parameter's group. If all four are the
      // same (2|16|128|1024 = 1170) and nothing is forced, the body is skipped and the slots from
      // the last pass are kept.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = UiModifiers.EMPTY;
         }
         // The button's change bits: onClick's bits keep their slot, and enabled's bits shift left
         // by three into the slot for the button's third argument; 0x180000 is a fixed bit set for
         // the remembered content lambda.
         Buttons.textButton(onClick, Sizing.heightIn(actualModifier, 48.0F), enabled, null, null,
               ComposeSupport.rememberLambda(-1610557573, composer, new TextContent(label, 9)), composer,
               dirty & 0xe | 0x180000 | dirty << 3 & 0x380, 56);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the resolved modifier together with the original changed and
         // defaults values. A redraw then repeats this call as it was made.
         scope.updateBlock = new ActionButtonRestart(onClick, enabled, label, actualModifier, changed, defaults);
      }
   }

   public static final void ActionRow(StatusItem item, Callback0 onClick, String label, boolean enabled,
         Modifier modifier, Composer context, int changed) {
      Composer composer = (Composer) context;
      composer.startRestartGroup(2090985693);
      // Unlike ActionButton, this compares all five arguments whatever the caller's bits say, and
      // ORs the result into changed. That keeps the caller's force bit.
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
            | (composer.changed(label) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
            | (composer.changed(modifier) ? 16384 : 8192);
      RecomposeScope scope;
      ActionRowRestart restart;
      // 0x2493 and 9362 apply the skip test to five parameters: it passes only when all five are
      // the same and nothing is forced.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         DisplayText display = DisplayTexts.remember(composer);
         // The title is capped at 256 by the display helper. The detail is formatted only when the
         // item has a description; otherwise it stays null and no supporting line is drawn.
         String title = display.limit(256, item.title);
         String description = TextValues.describe(item.detail);
         ComposableLambda supporting = null;
         String detail;
         if (description != null) {
            detail = display.format(description);
         } else {
            detail = null;
         }
         // large fonts or narrow screens stack the row vertically
         boolean compact;
         // A font scale of 1.5 or more is enough to stack the row. The screen width is read only
         // below that scale, and stacking is then chosen when it is under 360 dp. For example,
         // scale 1.2 at width 340 stacks, and scale 1.2 at width 400 does not.
         if (((DensityInfo) composer.consume(Locals.DENSITY)).fontScale() >= 1.5F) {
            // Each branch opens a replace group with its own key, even an empty one. This keeps
            // slot positions matched when the branch taken changes between passes.
            composer.startReplaceGroup(-1650449076);
            composer.endReplaceGroup();
            compact = true;
         } else {
            composer.startReplaceGroup(-607427925);
            compact = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp < 360;
            composer.endReplaceGroup();
         }
         if (compact) {
            composer.startReplaceGroup(-1650295553);
            Modifier columnModifier = Padding.padding(Sizing.fillWidth(modifier, 1.0F), 16.0F, 12.0F, 8.0F, 4.0F);
            ColumnMeasure measure = ColumnPolicies.columnPolicy(ComposeSupport.TOP_ARRANGEMENT, Alignments.START,
                  composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the column's layout node on the first pass or reuses the existing one on
            // later passes, then sets its measure policy, locals, key hash and modifier in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            Updaters.set(composer, NodeFactory.SET_MEASURE_POLICY, measure);
            Updaters.set(composer, NodeFactory.SET_LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            Updaters.set(composer, NodeFactory.SET_KEY_HASH, boxedKeyHash);
            Updaters.apply(composer, NodeFactory.ATTACH);
            Updaters.set(composer, NodeFactory.SET_MODIFIER, materialized);
            ProvidableCompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
                  TextStyles.copy(((Typography) composer.consume(typographyKey)).labelText, 0L, 0L, null, null, 0L,
                        null, 4, 0L, null, null, 16711679), composer, 0,
                  24960, 110590);
            if (detail == null) {
               composer.startReplaceGroup(1820945302);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1820945303);
               Texts.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                     TextStyles.copy(((Typography) composer.consume(typographyKey)).captionText, 0L, 0L, null, null,
                           0L, null, 1, 0L, null, null, 16711679), composer, 0,
                     24960, 110590);
               composer.endReplaceGroup();
            }
            HorizontalAlignment end = Alignments.END;
            // The change bits are remapped to ActionButton's order: onClick moves from bits 4–6 to
            // 1–3, enabled from 10–12 to 4–6, and label stays at 7–9. The end-aligned modifier is
            // new on each pass, so its bits are left at 0 and ActionButton compares it.
            ActionButton(onClick, enabled, label, new AlignElement(end), composer,
                  dirty >> 3 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380, 0);
            composer.endNode();
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               // This branch closes its own restart group and returns, so the shared end below
               // does not run twice. It passes 0 where the other exit passes 1.
               restart = new ActionRowRestart(changed, 0, onClick, modifier, item, label, enabled);
               scope.updateBlock = restart;
               return;
            }
            return;
         }
         composer.startReplaceGroup(-1649213467);
         composer.endReplaceGroup();
         if (detail == null) {
            composer.startReplaceGroup(-1648807089);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1648807088);
            supporting = ComposeSupport.rememberLambda(-901824567, composer, new TextContent(detail, 7));
            composer.endReplaceGroup();
         }
         // The list item gets the title as headline, the detail only when present, and the button
         // as trailing content. Modifier's bits move from 13–15 to 4–6, and 0x30006 is fixed bits
         // for the remembered lambdas.
         ListItems.listItem(ComposeSupport.rememberLambda(694749627, composer, new TextContent(title, 8)), modifier,
               supporting, null, ComposeSupport.rememberLambda(-90544704, composer,
                     new ActionRowTrailing(onClick, enabled, label)), null,
               0.0F, 0.0F, composer, dirty >> 9 & 0x70 | 0x30006, 468);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new ActionRowRestart(changed, 1, onClick, modifier, item, label, enabled);
      scope.updateBlock = restart;
   }
}
