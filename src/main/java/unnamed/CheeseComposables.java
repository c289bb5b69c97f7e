/*
 * Compose screens driven straight through the Composer API. Each render method opens a restart
 * group under its own key, folds one change code per argument into a dirty mask, and then either
 * runs its body or skips to the group end. On endRestartGroup it hands the returned scope an
 * object built from its own arguments and the caller's changed bits. Layout-emitting bodies open a
 * node, create it on first composition or reuse it afterwards, and then set its measure policy,
 * locals, key hash and modifier in that fixed order before emitting children. Values kept across
 * passes sit in remembered slots and are rebuilt only when the dirty bits report a captured input
 * as changed. Two plain methods, shouldShowBadge and isAllEntriesValid, decide a badge from an
 * error code and the selected tracks.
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
 * The program's composables that R8 merged into CheeseUtils: the temporary-channel badge sheet,
 * the section header, the remote-control pairing code, the playlist configuration's EPG list and
 * item, the setting item and its switch row; with them the player's error-badge check
 * (shouldShowBadge, isAllEntriesValid) and a colour-state read. They stay out: the composables'
 * content lambdas (bk0, yh, rq, sq, z20, zz, zz1, uo3, ut0, fz2) have no body in the first commit,
 * nor has KnownCodes.VALUES; TrackInfo and ColorUtil are read here as other types than elsewhere
 * (see build/names/blocked_files.md).
 */
public abstract class CheeseComposables {

  /**
   * Shows the sheet only when info supplies both a number and a flag; otherwise it emits an empty
   * group. Both values are held in remembered state that is reset whenever a new value arrives. A
   * derived state built over the two state objects supplies the theme palette around the sheet
   * content.
   */
  public static final void renderTempBadge(ModalSheetState sheetState, ChannelInfo info, BiCallback onChange, NoArgFunction onDismiss, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    // The key must be unique to this call site, and every path out of the body must reach exactly
    // one endRestartGroup to match this call.
    composer.startRestartGroup(2131792446);
    // Each parameter has a 3-bit slot, where 4 means it changed and 2 means it did not. 0x6000
    // fixes the fifth slot (modifier) at 3, which the skip test reads as unchanged, so a new
    // modifier alone never re-runs the body.
    int dirty = changed | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(info) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | 0x6000;
    Modifier restartModifier;
    // The body is skipped only when bit 0 is clear and every slot's low bit is set, that is, when
    // 0x2493 masks to 0x2492. Any argument reported as changed re-runs it.
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      Spacing spacing = (Spacing) composer.consume(SpacingLocal.key);
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      String missingLabel = null;
      Integer number;
      if (info != null) {
        number = info.number;
      } else {
        number = null;
      }
      Boolean flag;
      if (info != null) {
        flag = info.flag;
      } else {
        flag = null;
      }
      // Only a label equal to "temp" sets temporary.
      boolean temporary = ListUtils.areEqual(info != null ? info.label : missingLabel, "temp");
      if (number != null && flag != null) {
        // Each branch opens a group with its own key, so the slot table lines up whichever branch
        // ran on the previous pass.
        composer.startReplaceGroup(-1451952144);
        // changed() compares against the slot at the current position, so these remember reads
        // must happen in the same order on every pass.
        boolean numberChanged = composer.changed(number);
        Object rememberedNumber = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new number from info replaces the remembered IntState, so any value written into it
        // lasts only until info carries a different number.
        if (numberChanged || rememberedNumber == empty) {
          int value = number;
          rememberedNumber = new IntState(value);
          composer.updateRememberedValue(rememberedNumber);
        }
        IntState numberState = (IntState) rememberedNumber;
        boolean flagChanged = composer.changed(flag);
        Object rememberedFlag = composer.rememberedValue();
        // Same reset rule for the flag: a changed flag in info discards whatever flagState held.
        if (flagChanged || rememberedFlag == empty) {
          rememberedFlag = StateFactory.mutableOf(flag);
          composer.updateRememberedValue(rememberedFlag);
        }
        MutableState flagState = (MutableState) rememberedFlag;
        Object rememberedPalette = composer.rememberedValue();
        // Built only on the first pass. Later number or flag changes reach it through the two
        // state objects handed to it, not through a rebuild.
        if (rememberedPalette == empty) {
          rememberedPalette = StateFactory.derivedOf(new yh(8, numberState, flagState));
          composer.updateRememberedValue(rememberedPalette);
        }
        // Reading the State's value during composition subscribes this function, so a new derived
        // palette recomposes it.
        Composer2.provideTheme((Palette) ((State) rememberedPalette).getValue(), null, null,
            ComposeUtils.rememberLambda(-1249227537, composer, new bk0(onDismiss, sheetState, spacing, formatter, numberState, temporary, number, flag, flagState, onChange)), composer, 3072, 6);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1444398684);
        composer.endReplaceGroup();
      }
      // The body never reads modifier, so after a run the restart object gets the default
      // Modifier; only a skipped pass hands on the caller's one.
      restartModifier = Modifier.Companion;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    // A null scope means nothing in the body read state, and no restart object is registered.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new yn7(sheetState, info, onChange, onDismiss, restartModifier, changed, 3));
    }
  }

  // True unless a video or audio track group is selected.
  public static boolean isAllEntriesValid(TrackGroupHolder tracks) {
    Iterable groups = tracks.groups;
    ArrayList videoGroups = new ArrayList<>();
    for (Object group : groups) {
      // Only the group type is read; groups of any other type go into neither list and cannot
      // affect the result.
      if (((TrackInfo) group).group.type == 2) {
        videoGroups.add(group);
      }
    }
    ArrayList audioGroups = new ArrayList<>();
    for (Object group : groups) {
      if (((TrackInfo) group).group.type == 1) {
        audioGroups.add(group);
      }
    }
    // With no video or audio groups at all, the result is true. groups is iterated twice, so it
    // must be re-iterable.
    if (!videoGroups.isEmpty() || !audioGroups.isEmpty()) {
      // Stops at the first selected group, so the order of groups within a list does not matter.
      boolean videoSelected = false;
      for (Object group : videoGroups) {
        if (((TrackInfo) group).isSelected()) {
          videoSelected = true;
          break;
        }
      }
      boolean audioSelected = false;
      for (Object group : audioGroups) {
        if (((TrackInfo) group).isSelected()) {
          audioSelected = true;
          break;
        }
      }
      // Example: one unselected video group and one selected audio group give videoSelected false
      // and audioSelected true, so the method returns false.
      if (videoSelected || audioSelected) {
        return false;
      }
    }
    return true;
  }

  /**
   * Unwraps the color value held in the state. The cast throws ClassCastException if the state
   * holds another type, and a read during composition subscribes the caller.
   */
  public static final long readColorState(State state) {
    return ((ColorUtil) state.getValue()).value;
  }

  /**
   * Draws a rounded, tinted and bordered box at least 45 high, with value as 20 sp text. A thin
   * line is drawn beneath only when value is blank.
   */
  public static final void renderSectionHeader(String value, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1727637276);
    // Unlike the badge sheet, the modifier is compared here because the body applies it, so a new
    // modifier alone re-runs the body.
    int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
    // Same skip rule with two slots: 0x13 masks bit 0 and the low bits of value and modifier, and
    // 18 means both are unchanged.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Modifier sized = ModifierFactory.minHeight(Builders.paddingSymmetric(modifier, 4.0F, 0.0F, 2), 45.0F, 2);
      ProvidableCompositionLocal paletteKey = ColorUtil2.LOCAL_PALETTE;
      // The background, the border and the divider below each take the palette text colour through
      // ColorUtil.copy with 0.05, 0.1 and 0.15, so all three follow the theme.
      Modifier withBackground = Builders.background(sized, ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.05F, 0.0F, 0.0F, 0.0F, 14), PaddingFactory.rounded(6.0F));
      ScaleResult stroke = Borders.stroke(1.0F, ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.1F, 0.0F, 0.0F, 0.0F, 14));
      RoundedShape borderShape = PaddingFactory.rounded(6.0F);
      float strokeWidth = stroke.width;
      SolidPaint strokePaint = stroke.paint;
      // The border element is appended after the background and shares its 6-unit rounded shape.
      Modifier bordered = withBackground.then(new ScaleModifier(strokeWidth, strokePaint, borderShape));
      BoxPolicy boxPolicy = Boxes.policy(ColorTokens2.boxTopStart, false);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposeUtils.materialize(composer, bordered);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // startNode must be followed by createNode on first composition or useNode on later passes,
      // and the node's setters must run before any child is emitted; endNode closes it.
      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // The same setter order (measure policy, locals, key hash, hash apply, modifier) is used for
      // every node this class emits.
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
      Integer boxedHash = keyHash;
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
      NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      ComponentSpec textAlignment = ColorTokens2.textAlign;
      BoxDefaults box = BoxDefaults.INSTANCE;
      Modifier none = Modifier.Companion;
      Modifier textModifier = Builders.paddingSymmetric(box.align(none, textAlignment), 0.0F, 4.0F, 1);
      long fontSize = ViewUnits.sp(20);
      WeightTokens weight = WeightTokens.headerWeight;
      // dirty & 0xe passes value's change code on as the text call's first slot, so an unchanged
      // value lets the text skip as well.
      TextComposer.text(value, textModifier, ((Palette) composer.consume(paletteKey)).textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
          dirty & 0xe | 0x186000, 0, 262056);
      // The divider line is drawn only under a blank title.
      if (StringUtils.isBlank(value)) {
        composer.startReplaceGroup(-1496874976);
        Boxes.box(Builders.background(ModifierFactory.fillWidth(ModifierFactory.fixedHeight(Builders.paddingEachMasked(box.align(none, ColorTokens2.lineAlign), 12.0F, 0.0F, 12.0F, 13.0F, 2), 1.0F), 1.0F),
            ColorUtil.copy(((Palette) composer.consume(paletteKey)).textColor, 0.15F, 0.0F, 0.0F, 0.0F, 14), ListUtils.RECT_SHAPE), composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1496536704);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new q61(value, modifier, changed, 0));
    }
  }

  /**
   * Shows a pairing code as a remembered list of its single characters plus a description string,
   * under a left-to-right layout.
   */
  public static final void renderPairingCode(String code, Modifier modifier, Composer composerApi, int changed) {
    // Any Throwable from the composition, checked or not, leaves unchanged through sneakyThrow.
    try {
      Composer composer = (Composer) composerApi;
      composer.startRestartGroup(-1676708679);
      int dirty;
      // When the caller already encoded code's state in bits 1-3, the runtime comparison is
      // skipped and those bits are used as given.
      if ((changed & 6) == 0) {
        dirty = (composer.changed(code) ? 4 : 2) | changed;
      } else {
        dirty = changed;
      }
      int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(6) ? 32 : 16) : dirty) | 0x180;
      // 0x93 covers bit 0 and the low bit of three slots; 146 means all three report unchanged.
      if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
        Spacing spacing = (Spacing) composer.consume(SpacingLocal.key);
        TextFormatter formatter = StringResources.rememberFormatter(composer);
        // The per-character list is rebuilt only when the code slot reads 4 (changed), so "123"
        // becomes ["1", "2", "3"] once per new code.
        int codeChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        // The empty-marker test makes the first pass build the list even when code's slot reads
        // unchanged.
        if (codeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
          char[] chars = code.toCharArray();
          ArrayList digits = new ArrayList<>(chars.length);
          remembered = digits;
          for (char character : chars) {
            digits.add(String.valueOf(character));
          }
          composer.updateRememberedValue(remembered);
        }
        List digitList = (List) remembered;
        String description;
        // A blank code shows the empty-code message instead.
        if (StringUtils.isBlank(code)) {
          description = zo5.e(composer, -704294252, R.string.ui_remote_control_pairing_code_empty, composer, false);
        } else {
          composer.startReplaceGroup(-704291723);
          char[] chars = code.toCharArray();
          StringBuilder builder = new StringBuilder();
          builder.append("");
          int count = 0;
          // Characters are separated by single spaces, so "4821" is formatted as "4 8 2 1" before
          // it enters the description.
          for (char character : chars) {
            if (++count > 1) {
              builder.append(" ");
            }
            builder.append(character);
          }
          builder.append("");
          // The spaced code goes through the formatter and becomes the only format argument of the
          // pairing-code string.
          description = ResourceStrings.format(R.string.ui_remote_control_pairing_code, new Object[]{formatter.format(builder.toString())}, composer);
          composer.endReplaceGroup();
        }
        // Forces left-to-right layout so the code's characters keep their order under
        // right-to-left locales.
        ComposeBlock.provide(UiLocals.layoutDirection.provides(LayoutDir.Ltr), ComposeUtils.rememberLambda(1807419769, composer, new rq(spacing, description, digitList)), composer, 56);
        // Reassigned only so that the restart object gets the default; the body never applied the
        // caller's modifier.
        modifier = Modifier.Companion;
      } else {
        composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
        scope.updateScope(new p61(code, modifier, changed, 0));
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached; it only gives the catch block
      // an ending that Java accepts.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Lays out a column holding a heading and a surface whose content lambda receives the EPG map,
   * the playlist URL and the toggle callback. All four arguments take part in the skip test: 0x493
   * masks to 1170 only when each reports unchanged.
   */
  public static final void renderEpgConfiguration(String playlistUrl, Map epgs, Callback onToggle, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1182861492);
    int dirty = changed | (composer.changed(playlistUrl) ? 4 : 2) | (composer.changed(epgs) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      ColumnPolicy columnPolicy = ColumnPolicies.column(ComposeUtils.ARRANGE_TOP, ColorTokens2.columnStart, composer, 0);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      // The caller's modifier is applied straight to the column node, so it is compared rather
      // than fixed.
      Modifier materialized = ComposeUtils.materialize(composer, modifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
      Integer boxedHash = keyHash;
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
      NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
      NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      String heading = StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_enabled_epgs, composer, 0);
      TextStyling headingStyle = ((TypeScale) composer.consume(TypographyHolder.LOCAL)).primaryStyle;
      ProvidableCompositionLocal paletteKey = ColorUtil2.LOCAL_PALETTE;
      long titleColor = ((Palette) composer.consume(paletteKey)).titleColor;
      Modifier none = Modifier.Companion;
      Modifier headingModifier = Builders.paddingEach(ModifierFactory.fillWidth(none, 1.0F), 16.0F, 12.0F, 16.0F, 8.0F);
      Object remembered = composer.rememberedValue();
      // Created once and reused across recompositions.
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new zz1(17);
        composer.updateRememberedValue(remembered);
      }
      TextComposer.text(heading, ClipModifier.semantics(headingModifier, false, (Callback) remembered), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0,
          131064);
      // The surface fills the width and takes its shape from the shape local and its colour from
      // the palette.
      Surfaces.surface(ModifierFactory.fillWidth(none, 1.0F), ((ShapeScheme) composer.consume(ShapeLocals.LOCAL)).sectionShape, ((Palette) composer.consume(paletteKey)).surfaceColor, 0L, 0.0F, 0.0F, null,
          ComposeUtils.rememberLambda(-1314349437, composer, new rq(12, epgs, playlistUrl, onToggle)), composer, 12582918, 120);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new xl6(playlistUrl, epgs, onToggle, modifier, changed, 4));
    }
  }

  /**
   * Renders one EPG as a toggleable list item. It shows the title, an optional formatted subtitle
   * taken from the EPG URL, and a trailing slot given enabled; a tap on the row runs the
   * remembered toggle callback.
   */
  public static final void renderPlaylistItem(String playlistUrl, Playlist epg, boolean enabled, Callback onToggle, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(1087204671);
    // As in the badge sheet, the modifier slot is fixed at unchanged, and the body uses only the
    // default Modifier.
    int dirty = changed | (composer.changed(playlistUrl) ? 4 : 2) | (composer.changed(epg) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024) | 0x6000;
    Modifier restartModifier;
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      String title = epg.title;
      String url = epg.url;
      String displayTitle = StringResources.titleFor(title);
      String subtitle = TypographyProvider2.subtitleFor(url);
      ComposableLambda supportingContent = null;
      String formattedSubtitle;
      if (subtitle != null) {
        formattedSubtitle = formatter.format(subtitle);
      } else {
        formattedSubtitle = null;
      }
      // A distinct group key per branch keeps slots aligned, and the supporting slot stays null
      // without a subtitle.
      if (formattedSubtitle == null) {
        composer.startReplaceGroup(566767916);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(566767917);
        supportingContent = ComposeUtils.rememberLambda(-1683012442, composer, new z20(formattedSubtitle, 5));
        composer.endReplaceGroup();
      }
      ItemColors colors = Hosts.itemColors(ColorUtil.TRANSPARENT, 0L, 0L, 0L, ((Palette) composer.consume(ColorUtil2.LOCAL_PALETTE)).supportingColor, 0L, composer, 494);
      Modifier none = Modifier.Companion;
      Modifier rowModifier = ModifierFactory.minHeight(ModifierFactory.fillWidth(none, 1.0F), 64.0F, 2);
      RoleSpec role = new RoleSpec(2);
      // The toggle callback is rebuilt when playlistUrl, onToggle or epg changed, the three values
      // it captures.
      int toggleChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
      Object remembered = composer.rememberedValue();
      // Example: when only enabled changed, its slot reads 256, all three masked tests fail,
      // toggleChanged is 0 and the old callback is kept.
      if (toggleChanged != 0 || remembered == Composer.Companion.getEmpty()) {
        remembered = new sq(16, onToggle, playlistUrl, epg);
        composer.updateRememberedValue(remembered);
      }
      // The tag is "playlist-configuration-epg:" followed by the joined key for url, so two rows
      // with the same URL carry the same tag.
      Modifier taggedModifier = TestTags.tag(EffectUtils.toggleable(rowModifier, enabled, false, role, (Callback) remembered, 10),
          "playlist-configuration-epg:".concat(Hosts.joinKey("playlist-work", url)));
      Exceptions.listItem(ComposeUtils.rememberLambda(-1365044707, composer, new z20(displayTitle, 6)), taggedModifier, supportingContent, null, ComposeUtils.rememberLambda(-1662139358, composer, new zz(enabled, 2)), colors,
          0.0F, 0.0F, composer, 196614, 404);
      restartModifier = none;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new xn0(playlistUrl, epg, enabled, onToggle, restartModifier, changed));
    }
  }

  /**
   * Shows a setting row with a limited title, the playlist's title and a switch, as either a
   * stacked column or a list item. All seven arguments are compared, and 0x92493 masks to 599186
   * only when every one reports unchanged.
   */
  public static final void renderSettingItem(Playlist playlist, String title, NoArgFunction onClick, String switchLabel, String switchDescription, boolean checked, Modifier modifier, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(-779215020);
    int dirty = changed | (composer.changed(playlist) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(switchLabel) ? 2048 : 1024)
        | (composer.changed(switchDescription) ? 16384 : 8192) | (composer.changed(checked) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
    ScopeUpdateScope scope;
    ComposableParamsLambda block;
    if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      TextFormatter formatter = StringResources.rememberFormatter(composer);
      // Both titles pass through formatLimited with a limit of 256.
      String limitedTitle = formatter.formatLimited(256, title);
      String limitedPlaylistTitle = formatter.formatLimited(256, playlist.title);
      int compact;
      // A font scale of 1.5 or more, or a screen narrower than 360 dp, selects the stacked layout.
      if (((ThemeHolder) composer.consume(UiLocals.density)).fontScale() >= 1.5F) {
        composer.startReplaceGroup(703996085);
        composer.endReplaceGroup();
        compact = 1;
      } else {
        composer.startReplaceGroup(-1501309406);
        // Example: fontScale 1.2 with screenWidthDp 340 gives compact 1, while the same scale at
        // 400 gives 0. Both values come from composition locals, so a change to either recomposes
        // here.
        compact = ((Configuration) composer.consume(CompositionLocals2.configuration)).screenWidthDp < 360 ? 1 : 0;
        composer.endReplaceGroup();
      }
      if (compact != 0) {
        // Large font or narrow screen: stack the texts above the switch.
        composer.startReplaceGroup(704149422);
        Modifier columnModifier = Builders.paddingEach(ModifierFactory.fillWidth(modifier, 1.0F), 16.0F, 12.0F, 8.0F, 4.0F);
        ColumnPolicy columnPolicy = ColumnPolicies.column(ComposeUtils.ARRANGE_TOP, ColorTokens2.columnStart, composer, 0);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Integer boxedHash = keyHash;
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
        NodeUpdates.apply(composer, ComposeNodeFactories.applyHash);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        ProvidableCompositionLocal typeKey = TypographyHolder.LOCAL;
        TextStyling titleStyle = TextStyling.copy(((TypeScale) composer.consume(typeKey)).primaryStyle, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679);
        TextComposer.text(limitedTitle, null, 0L, 0L, WeightTokens.titleWeight, null, 0L, null, 0L, 2, false, 3, 0, null, titleStyle, composer, 1572864, 24960, 110526);
        TextComposer.text(limitedPlaylistTitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
            TextStyling.copy(((TypeScale) composer.consume(typeKey)).secondaryStyle, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679), composer, 0,
            24960, 110590);
        VerticalAlign rowAlignment = ColorTokens2.rowCenter;
        // Remaps this function's slots to the callee's order. switchLabel (bits 10-12) and
        // switchDescription (bits 13-15) shift right 9 into slots 1 and 2. onClick stays in bits
        // 7-9. checked (bits 16-18) shifts right 6 into bits 10-12.
        renderPlaceholder(dirty >> 9 & 0x7e | dirty & 0x380 | dirty >> 6 & 0x1c00, 0, composer, onClick, new VerticalAlignElement(rowAlignment), switchLabel, switchDescription, checked);
        composer.endNode();
        composer.endReplaceGroup();
        // This branch ends the restart group itself and returns. Control must not reach the second
        // endRestartGroup call below, because each startRestartGroup gets exactly one end.
        scope = composer.endRestartGroup();
        if (scope != null) {
          block = new ComposableParamsLambda(playlist, title, onClick, switchLabel, switchDescription, checked, modifier, changed, 0);
          scope.updateScope(block);
          return;
        }
        return;
      }
      composer.startReplaceGroup(705225742);
      composer.endReplaceGroup();
      // dirty >> 15 & 0x70 carries modifier's slot (bits 19-21) into listItem's second slot, where
      // modifier is passed; a changed 1048576 >> 15 gives 32.
      Exceptions.listItem(ComposeUtils.rememberLambda(125899830, composer, new z20(limitedTitle, 22)), modifier, ComposeUtils.rememberLambda(1901431187, composer, new z20(limitedPlaylistTitle, 23)), null,
          ComposeUtils.rememberLambda(1653462993, composer, new uo3(switchLabel, switchDescription, onClick, checked, 1)), null, 0.0F, 0.0F, composer, dirty >> 15 & 0x70 | 0x30c06,
          468);
    } else {
      composer.skipToGroupEnd();
    }
    scope = composer.endRestartGroup();
    if (scope == null) {
      return;
    }
    block = new ComposableParamsLambda(playlist, title, onClick, switchLabel, switchDescription, checked, modifier, changed, 1);
    scope.updateScope(block);
  }

  /**
   * hidden always wins. Otherwise a listed code or 1000 shows the badge, then track state decides,
   * and with no tracks the answer is false.
   */
  public static boolean shouldShowBadge(Integer code, TrackGroupHolder tracks, boolean hidden) {
    // Example: code 1000 returns true even when tracks hold a selected video group, because the
    // code check runs before tracks are read.
    if (!hidden) {
      // A null code that is not in KnownCodes.VALUES falls through to the track check.
      if (KnownCodes.VALUES.contains(code) || (code != null && code.intValue() == 1000)) {
        return true;
      }
      if (tracks != null) {
        return isAllEntriesValid(tracks);
      }
    }
    return false;
  }

  /**
   * Draws a switch row at least 48 high whose semantics carry description and whose label slot
   * shows label. A slot is compared only when the caller left its bits at zero, so the bits handed
   * over by renderSettingItem are used as given.
   */
  public static final void renderPlaceholder(int changed, int defaults, Composer composerApi, NoArgFunction onClick, Modifier modifier, String label, String description, boolean checked) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(-278378786);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(description) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(checked) ? 2048 : 1024;
    }
    // Bit 0x10 of defaults marks modifier as omitted: its slot is then fixed at unchanged and the
    // body substitutes Modifier.Companion.
    int modifierDefault = defaults & 0x10;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
      currentModifier = modifier;
    } else if ((changed & 0x6000) == 0) {
      currentModifier = modifier;
      dirty |= composer.changed(modifier) ? 16384 : 8192;
    } else {
      currentModifier = modifier;
    }
    int one = 1;
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      if (modifierDefault != 0) {
        currentModifier = Modifier.Companion;
      }
      Modifier sized = ModifierFactory.minHeight(currentModifier, 48.0F, 2);
      int descriptionChanged = (dirty & 0x70) != 32 ? 0 : one;
      Object remembered = composer.rememberedValue();
      // The semantics callback is rebuilt only when the description slot reads changed (0x70
      // masked to 32).
      if (descriptionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
        remembered = new fz2(description, 11);
        composer.updateRememberedValue(remembered);
      }
      // dirty >> 6 & 0xe moves onClick (bits 7-9) into switchButton's first slot, and dirty >> 3 &
      // 0x380 moves checked (bits 10-12) into its third, matching the argument order onClick,
      // modifier, checked.
      EpgEffects.switchButton(onClick, ClipModifier.semantics(sized, false, (Callback) remembered), checked, null, null, null, ComposeUtils.rememberLambda(602093851, composer, new ut0(label, 13)), composer,
          dirty >> 6 & 0xe | 0x30000000 | dirty >> 3 & 0x380, 504);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // defaults is passed on unchanged, so a restarted call applies the omitted-modifier default
      // again.
      scope.updateScope(new vo3(label, description, onClick, checked, currentModifier, changed, defaults, 1));
    }
  }

  /**
   * T is inferred as an unchecked type at each call site, so checked exceptions leave without a
   * throws clause. The RuntimeException return type only lets callers write "throw
   * sneakyThrow(e)"; the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
