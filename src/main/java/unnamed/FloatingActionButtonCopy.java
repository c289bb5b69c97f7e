/*
 * Compose functions for a clickable action button built in three layers, plus a boolean
 * interaction flag and a set of palette tone getters. renderLoadingIndicator fills in the small
 * shape, the container and content colors, a minimum size on the modifier and an empty content
 * lambda, then calls renderActionButton. That function resolves its own defaults, adds the label
 * text style and height, and calls renderLabeledSwitch. renderLabeledSwitch remembers the
 * interaction source and the elevation state, launches two effects and draws a clickable surface.
 * Each composable packs three bits per parameter into its changed ints, skips its body when every
 * slot reports unchanged, and registers a restart lambda that holds its arguments.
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
 * Copy of compose-material3's floating action buttons (the internal FloatingActionButton with a
 * text style and minimum size, FloatingActionButton and SmallFloatingActionButton), of
 * compose-foundation's collectIs...AsState over an InteractionSource, and of material3's palette
 * tone tokens, which R8 merged into CheeseUtils. It stays out of the build: the served
 * material3/foundation provide them. Nothing in the program calls these members.
 */
public abstract class FloatingActionButtonCopy {

  /**
   * Each getter returns one PaletteTones value as it stands, with no conversion of the long.
   */
  public static long getTone02() {
    return PaletteTones.tone02;
  }

  public static long getTone20() {
    return PaletteTones.tone20;
  }

  public static long getTone09() {
    return PaletteTones.tone09;
  }

  public static long getTone06() {
    return PaletteTones.tone06;
  }

  public static long getTone07() {
    return PaletteTones.tone07;
  }

  public static long getTone08() {
    return PaletteTones.tone08;
  }

  public static long getTone05() {
    return PaletteTones.tone05;
  }

  public static long getTone19() {
    return PaletteTones.tone19;
  }

  public static long getTone22() {
    return PaletteTones.tone22;
  }

  public static long getTone04() {
    return PaletteTones.tone04;
  }

  public static long getTone03() {
    return PaletteTones.tone03;
  }

  public static long getTone33() {
    return PaletteTones.tone33;
  }

  public static long getTone32() {
    return PaletteTones.tone32;
  }

  public static long getTone31() {
    return PaletteTones.tone31;
  }

  public static long getTone17() {
    return PaletteTones.tone17;
  }

  /**
   * Parameters take three bits each of changed, starting at bit 1, in this order: onClick,
   * modifier, shape, containerColor, contentColor, elevation, an always-null seventh slot, and
   * content. Within a slot, 1 means same, 2 different, 3 static and 0 unknown; for an unknown slot
   * the composer is asked below. In defaults, modifier is 2, shape 4, the two colors 8 and 0x10,
   * and the null slot 0x40; a set bit means that argument takes its default.
   */
  public static final void renderActionButton(NoArgFunction onClick, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, ComposableLambda content, Composer composerApi, int changed, int defaults) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(748201188);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int modifierDefault = defaults & 2;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      // A defaulted modifier is marked static (0x30) because its value is the fixed
      // Modifier.Companion, so it is never compared.
      dirty |= 0x30;
      currentModifier = modifier;
    } else if ((changed & 0x30) == 0) {
      currentModifier = modifier;
      dirty |= composer.changed(modifier) ? 32 : 16;
    } else {
      currentModifier = modifier;
    }
    ShapeProvider currentShape;
    if ((changed & 0x180) == 0) {
      int bits;
      // A defaulted shape is reported as same (128) without asking the composer, because the
      // caller's value is replaced and its slot cleared further down.
      if ((defaults & 4) == 0) {
        currentShape = shape;
        if (composer.changed(shape)) {
          bits = 256;
        } else {
          bits = 128;
        }
      } else {
        currentShape = shape;
        bits = 128;
      }
      dirty |= bits;
    } else {
      currentShape = shape;
    }
    if ((changed & 0xc00) == 0) {
      int bits;
      // The colors follow the same rule: a defaulted color reads same (1024 or 8192) because it is
      // overwritten below.
      if ((defaults & 8) == 0 && composer.changed(containerColor)) {
        bits = 2048;
      } else {
        bits = 1024;
      }
      dirty |= bits;
    }
    if ((changed & 0x6000) == 0) {
      int bits;
      if ((defaults & 0x10) == 0 && composer.changed(contentColor)) {
        bits = 16384;
      } else {
        bits = 8192;
      }
      dirty |= bits;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(elevation) ? 131072 : 65536;
    }
    if ((defaults & 0x40) != 0) {
      dirty |= 0x180000;
    } else if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(null) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
    }
    // The mask picks the low bit of each slot plus bit 0. The body is skipped only when every slot
    // reads same or static and bit 0, the forced-run flag, is clear. For example, all eight slots
    // at 1 give exactly 0x492492, so the body is skipped.
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      // When defaults were applied earlier and are still valid, the defaulted slots are cleared to
      // zero. The callee then compares those values itself instead of trusting this call's bits.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaults & 4) != 0) {
          dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          dirty &= ~0xe000;
        }
      } else {
        // A fresh defaults pass replaces each defaulted argument with Modifier.Companion, the FAB
        // shape token or the FAB container color. Each replaced slot is cleared from dirty so the
        // callee compares the new value.
        currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
        if ((defaults & 4) != 0) {
          currentShape = ShapeLocals.shapeFor(ShapeTokens.fabShape, composer);
          dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          containerColor = ColorUtil2.fromKey(ColorKeys.fabContainer, composer);
          dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          // This must follow the container default above, because the content color is derived
          // from whichever container color is now in effect, defaulted or passed.
          contentColor = ColorUtil2.contentFor(containerColor, composer);
          dirty &= ~0xe000;
        }
      }
      composer.endDefaults();
      // The label style and the height are read from tokens on every run. The style's slot is left
      // at 0, so renderLabeledSwitch compares it itself.
      TextStyling labelStyle = TypographyHolder.styleFor(TypeTokens.fabLabel, composer);
      float height = ShapeTokens.fabHeight;
      // The callee takes three more parameters ahead of modifier, so every slot from modifier on
      // moves up 9 bits. For example, modifier's 0x70 becomes 0xe000. 0xd80 marks the callee's
      // third and fourth slots as static. content's bits 22-24 reach the callee's second flags
      // through dirty >> 21.
      int shifted = dirty << 9;
      renderLabeledSwitch(onClick, labelStyle, height, currentModifier, currentShape, containerColor, contentColor, elevation, content, composer,
          dirty & 0xe | 0xd80 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
          | shifted & 0x70000000, dirty >> 21 & 0xe);
    } else {
      composer.skipToGroupEnd();
    }
    // When the runtime returns a scope, b63 is stored with the resolved modifier, shape and colors
    // and with the caller's original changed and defaults.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new b63(onClick, currentModifier, currentShape, containerColor, contentColor, elevation, content, changed, defaults));
    }
  }

  /**
   * The slots in changed are onClick, textStyle, minHeight, a constant 56, modifier, shape,
   * containerColor, contentColor, elevation and an always-null tenth slot; content alone sits in
   * changed1's first slot.
   */
  public static final void renderLabeledSwitch(NoArgFunction onClick, TextStyling textStyle, float minHeight, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, ComposableLambda content, Composer composerApi, int changed,
      int changed1) {
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(121669932);
    int instanceChangedBit = 4;
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(textStyle) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(minHeight) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      // The fourth slot tracks the literal 56 rather than a parameter.
      dirty |= composer.changed(56.0F) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(modifier) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(shape) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changed(containerColor) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
    }
    if ((0x6000000 & changed) == 0) {
      dirty |= composer.changed(elevation) ? 67108864 : 33554432;
    }
    if ((0x30000000 & changed) == 0) {
      dirty |= composer.changed(null) ? 536870912 : 268435456;
    }
    int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(content) ? 2 : instanceChangedBit) : changed1;
    boolean always = true;
    // The body is skipped only when all ten slots in dirty read same or static with bit 0 clear,
    // and content's slot in dirty1 also reads same or static, which makes its low two bits equal
    // 2.
    if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      composer.startReplaceGroup(-282833393);
      Object rememberedSource = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The interaction source is kept across recompositions inside a replace group; a new one is
      // built only when the slot holds the empty marker.
      ComposableFunction interactionSource = (ComposableFunction) (rememberedSource == empty ? PathStarts.createInteractionSource(composer) : rememberedSource);
      composer.endReplaceGroup();
      Object rememberedSemantics = composer.rememberedValue();
      // The semantics callback is created once and then reused, so semantics gets the same
      // instance on each recomposition.
      if (rememberedSemantics == empty) {
        rememberedSemantics = new wy2(8);
        composer.updateRememberedValue(rememberedSemantics);
      }
      Modifier semanticsModifier = ClipModifier.semantics(modifier, false, (Callback) rememberedSemantics);
      float elevationValue = elevation.baseElevation;
      // Shifting right by 21 moves elevation's slot from bits 25-27 down to bits 4-6, so
      // elevationBits holds 0x10 for same, 0x20 for different or 0x30 for static.
      int shiftedDirty = dirty >> 21;
      int elevationBits = shiftedDirty & 0x70;
      boolean sourceChanged = composer.changed(interactionSource);
      Object rememberedState = composer.rememberedValue();
      if (sourceChanged || rememberedState == empty) {
        // Rebuilt when the interaction source changes, taking the elevation values at that moment.
        rememberedState = new ElevationState(elevation.baseElevation, elevation.pressedElevation, elevation.hoveredElevation, elevation.focusedElevation);
        composer.updateRememberedValue(rememberedState);
      }
      ElevationState elevationState = (ElevationState) rememberedState;
      // Elevation counts as changed when its slot says different, or when the slot is 0 and the
      // composer reports a change; same or static gives false. For example, with 0x20, 0x20 ^ 0x30
      // = 0x10 passes the first test, but (0x20 & 0x30) == 32, so the result is true. A new
      // ElevationState instance also sets it.
      boolean elevationChanged = composer.changedInstance(elevationState) | (((elevationBits ^ 0x30) <= 32 || !composer.changed(elevation)) && (shiftedDirty & 0x30) != 32 ? false : always);
      Object rememberedElevationEffect = composer.rememberedValue();
      // The elevation effect is recreated when the state instance or the elevation changed, and it
      // is relaunched whenever the elevation key changes.
      if (elevationChanged || rememberedElevationEffect == empty) {
        rememberedElevationEffect = new kn1(7, null, elevationState, elevation);
        composer.updateRememberedValue(rememberedElevationEffect);
      }
      Builders.launchedEffect(composer, (BiCallback) rememberedElevationEffect, elevation);
      boolean interactionChanged = composer.changed(interactionSource) | composer.changedInstance(elevationState);
      Object rememberedInteractionEffect = composer.rememberedValue();
      // The interaction effect holds both the source and the elevation state, so replacing either
      // one recreates it; it restarts when the source key changes.
      if (interactionChanged || rememberedInteractionEffect == empty) {
        rememberedInteractionEffect = new c0(22, null, interactionSource, elevationState);
        composer.updateRememberedValue(rememberedInteractionEffect);
      }
      Builders.launchedEffect(composer, (BiCallback) rememberedInteractionEffect, interactionSource);
      // Reading the animated value here makes elevation animation recompose this function.
      float shadowElevation = ((SemanticsHandler) elevationState.animatable.holder.valueState.getValue()).value;
      // The label lambda is remembered under a fixed key with contentColor, textStyle, minHeight
      // and content, and the surface receives it as its content.
      ComposableLambda label = ComposeUtils.rememberLambda(-1779603465, composer, new e63(contentColor, textStyle, minHeight, content));
      // Shifting dirty right by 6 maps shape, containerColor and contentColor (bits 16-24) onto
      // the surface's fourth to sixth slots (0x1c00, 0xe000, 0x70000); for example, shape's
      // 0x20000 becomes 0x800. The modifier slot stays 0 because semanticsModifier is a new value
      // that the surface must compare.
      int shiftedFlags = dirty >> 6;
      Surfaces.clickableSurface(onClick, semanticsModifier, false, shape, containerColor, contentColor, elevationValue, shadowElevation, null, interactionSource, label, composer,
          dirty & 0xe | shiftedFlags & 0x1c00 | 0xe000 & shiftedFlags | shiftedFlags & 0x70000, 260);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new c63(onClick, textStyle, minHeight, modifier, shape, containerColor, contentColor, elevation, content, changed, changed1));
    }
  }

  /**
   * There is no defaults parameter, so on a fresh defaults pass the passed shape and colors are
   * always replaced by the small shape and the FAB colors. Passing defaults 0 to
   * renderActionButton then keeps it from applying any defaults of its own.
   */
  public static final void renderLoadingIndicator(NoArgFunction onClick, Modifier modifier, ShapeProvider shape, long containerColor, long contentColor, Callback2 elevation, Composer composerApi, int changed) {
    ComposableLambda content = EffectUtils.emptyContent;
    Composer composer = (Composer) composerApi;
    composer.startRestartGroup(26608441);
    // 0x2480 marks shape and both colors as unchanged, and 0x180000 fixes the seventh slot.
    int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x2480 | (composer.changed(elevation) ? 131072 : 65536) | 0x180000;
    ShapeProvider currentShape;
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      int forwarded;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        // While the earlier defaults are still valid, the passed shape and colors are kept as
        // given, and their slots are cleared just as in the other branch.
        forwarded = dirty & ~0xff80;
        currentShape = shape;
      } else {
        currentShape = ShapeLocals.shapeFor(SmallShapeTokens.shape, composer);
        containerColor = ColorUtil2.fromKey(ColorKeys.fabContainer, composer);
        contentColor = ColorUtil2.contentFor(containerColor, composer);
        // Bits 7-15, the shape and color slots, are cleared before forwarding so
        // renderActionButton compares those values itself.
        forwarded = dirty & ~0xff80;
      }
      composer.endDefaults();
      // The 0x1ffff8e mask also drops bit 0 and the modifier slot (bits 4-6), because sizeIn wraps
      // the modifier into a new value. The elevation slot and the slots after it pass through
      // unchanged.
      renderActionButton(onClick, ModifierFactory.sizeIn(modifier, SmallShapeTokens.minWidth, 40.0F, 0.0F, 12), currentShape, containerColor, contentColor, elevation, content, composer, forwarded & 0x1ffff8e, 0);
    } else {
      composer.skipToGroupEnd();
      currentShape = shape;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // a63 receives the modifier as passed, without the size wrapper, together with the resolved
      // shape and colors.
      scope.updateScope(new a63(onClick, modifier, currentShape, containerColor, contentColor, elevation, changed));
    }
  }

  /**
   * Returns a remembered boolean state that starts false; the s82 effect is handed this same state
   * together with the source.
   */
  public static final MutableState collectInteractionFlag(ComposableFunction interactionSource, Composer composerApi, int changed) {
    Composer composer = (Composer) composerApi;
    Object remembered = composer.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    if (remembered == empty) {
      remembered = StateFactory.mutableOf(Boolean.FALSE);
      composer.updateRememberedValue(remembered);
    }
    MutableState state = (MutableState) remembered;
    // The composer is asked only when the caller's slot is uncertain. After the XOR, slot values 2
    // (same), 4 (different) and 6 (static) read 4, 2 and 0, so only other values exceed 4. A slot
    // with (changed & 6) == 4 counts as changed without asking.
    int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(interactionSource) || (changed & 6) == 4 ? 1 : 0;
    Object rememberedEffect = composer.rememberedValue();
    if (sourceChanged != 0 || rememberedEffect == empty) {
      rememberedEffect = new s82(interactionSource, state, null, 1);
      composer.updateRememberedValue(rememberedEffect);
    }
    // Relaunched when the effect or the interactionSource key changes. The flag state itself is
    // remembered once, so it survives the relaunch.
    Builders.launchedEffect(composer, (BiCallback) rememberedEffect, interactionSource);
    return state;
  }
}
