/*
 * Unrelated static helpers. A Compose snackbar host keeps its state across recompositions and
 * animates its colors and visibility from that state. Playlist queries branch on the source type,
 * with Xtream URLs parsed for a server ID and credentials. Small collection and flow adapters sit
 * alongside a factory for a Manager bound to its own IO coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class UtilHelpers {
  public static final void SnackbarHost(final Modifier modifier, Composer composer, final int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1996679817);
    // Adds 4 when the modifier changed and 2 when it did not. When the low two bits equal 2,
    // shouldExecute may skip the body and jump to the group end.
    int flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
      final ThemeColors themeColors = (ThemeColors) composerImpl.consume(LocalThemeColors.local);
      final Spacing spacing = (Spacing) composerImpl.consume(LocalSpacing.local);
      final ColorTokens colorTokens = (ColorTokens) composerImpl.consume(LocalColorTokens.local);
      final TypeTokens typographyTokens = (TypeTokens) composerImpl.consume(LocalTypography.typeTokens);
      final TabSelectionCallback tabCallback = (TabSelectionCallback) composerImpl.consume(LocalTypography.tabCallback);
      // Remembered slots are read by position, so these rememberedValue and updateRememberedValue
      // pairs must run in the same order in every composition, including the lazy initializers.
      Object rememberedValue = composerImpl.rememberedValue();
      ComposerMarker obj = Composer.Companion.getEmpty();
      if (rememberedValue == obj) {
        rememberedValue = ArrayUtils.rememberScope(composerImpl);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      final CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) rememberedValue;
      final State providerState = HashIndexing.rememberState(composerImpl);
      Object rememberedValue2 = composerImpl.rememberedValue();
      if (rememberedValue2 == obj) {
        DefaultState defaultState = DefaultState.INSTANCE;
        // The snackbar state is created once from SnackbarDefaults.initialState and then survives
        // recomposition.
        rememberedValue2 = BaseLoader.createState(SnackbarDefaults.initialState());
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      MutableState snackbarState = (MutableState) rememberedValue2;
      Object rememberedValue3 = composerImpl.rememberedValue();
      if (rememberedValue3 == obj) {
        // The modal state starts as null and is handed only to the coroutine block below.
        rememberedValue3 = BaseLoader.createState(null);
        composerImpl.updateRememberedValue(rememberedValue3);
      }
      final MutableState modalState = (MutableState) rememberedValue3;
      final SnackbarState value = (SnackbarState) providerState.getValue();
      // The coroutine block is rebuilt only when the provider state, the tab callback or the scope
      // changes. A stale block would keep the old references.
      boolean inputsChanged = composerImpl.changed(providerState) | composerImpl.changedInstance(tabCallback) | composerImpl.changedInstance(coroutineScope);
      Object rememberedValue4 = composerImpl.rememberedValue();
      if (inputsChanged || rememberedValue4 == obj) {
        MutableState currentState;
        rememberedValue4 = new BackgroundSyncCoroutine(tabCallback, coroutineScope, providerState, currentState = snackbarState, modalState, null, 3);
        snackbarState = currentState;
        composerImpl.updateRememberedValue(rememberedValue4);
      }
      ArrayUtils.effect(value, tabCallback, (Function2) rememberedValue4, composerImpl);
      Object rememberedValue5 = composerImpl.rememberedValue();
      if (rememberedValue5 == obj) {
        rememberedValue5 = BaseLoader.derivedState(new FlowLambda(5, snackbarState));
        composerImpl.updateRememberedValue(rememberedValue5);
      }
      final State isPinnedState = (State) rememberedValue5;
      long backgroundColor;
      // Phase 5 overrides the count-based choice. Otherwise count 2 picks the accent color, count
      // 3 the warm color, and anything else the default. For example, phase 3 with count 3 gives
      // surfaceWarm.
      if (((SnackbarState) snackbarState.getValue()).getPhase() == 5) {
        backgroundColor = themeColors.inverseSurfaceHigh;
      } else {
        int count = ((SnackbarState) snackbarState.getValue()).getCount();
        backgroundColor = count != 2 ? count != 3 ? themeColors.surfaceDefault : themeColors.surfaceWarm : themeColors.surfaceAccent;
      }
      State animatedBackground = ColorAnimator.animateColor(backgroundColor, null, "snack-host-color", composerImpl, 384, 10);
      long contentColor;
      if (((SnackbarState) snackbarState.getValue()).getPhase() == 5) {
        contentColor = themeColors.contentHigh;
      } else {
        int count = ((SnackbarState) snackbarState.getValue()).getCount();
        contentColor = count != 2 ? count != 3 ? themeColors.contentDefault : themeColors.contentWarm : themeColors.contentAccent;
      }
      State animatedContent = ColorAnimator.animateColor(contentColor, null, "snack-host-color", composerImpl, 384, 10);
      boolean visible;
      // The snackbar is shown whenever the count is nonzero.
      if (((SnackbarState) snackbarState.getValue()).getCount() != 0) {
        visible = true;
      } else {
        visible = false;
      }
      Object rememberedValue6 = composerImpl.rememberedValue();
      if (rememberedValue6 == obj) {
        rememberedValue6 = new ConstantCallback(8);
        composerImpl.updateRememberedValue(rememberedValue6);
      }
      Function1 enterCallback = (Function1) rememberedValue6;
      // Enter slides in vertically and fades in on a spring with damping ratio 1.0 and stiffness
      // 1500. Exit below mirrors it with the same spring.
      EnterTransition enter = EnterExitTransitionKt.slideInVertically(AnimationSpecKt.spring(1.0F, 1500.0F, null), enterCallback).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.0F));
      Object rememberedValue7 = composerImpl.rememberedValue();
      if (rememberedValue7 == obj) {
        rememberedValue7 = new ConstantCallback(8);
        composerImpl.updateRememberedValue(rememberedValue7);
      }
      Function1 exitCallback = (Function1) rememberedValue7;
      ListUtils.createSnackbar(visible, modifier, enter,
          EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.spring(1.0F, 1500.0F, null), exitCallback).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.0F)), null,
          ComposeUtils.composableLambda(-1515982495, composerImpl, new AppBottomNavBackground(colorTokens, typographyTokens, snackbarState, animatedBackground, animatedContent, spacing, isPinnedState)), composerImpl, flags << 3 & 0x70 | 0x30d80, 16);
    } else {
      composerImpl.skipToGroupEnd();
    }
    // The restart lambda lets Compose recompose this host alone with the same modifier and changed
    // flags.
    ScopeUpdateScope endLambdaInGroup = composerImpl.endRestartGroup();
    if (endLambdaInGroup != null) {
      endLambdaInGroup.updateScope(new ActionRunner(modifier, changed, 1));
    }
  }

  // ActionRunner's kind 1 re-calls the snackbar host under R8's name b.
  public static final void b(final Modifier modifier, Composer composer, final int changed) {
    SnackbarHost(modifier, composer, changed);
  }

  /**
   * Refreshes the backing map before reading the size. Returns the same set when it has elements,
   * and otherwise the shared EMPTY set, so an empty input is never returned as itself.
   */
  public static MapBackedSet nonEmptyOrDefault(MapBackedSet collection) {
    collection.map.refresh();
    if (collection.size() > 0) {
      return collection;
    }
    return MapBackedSet.EMPTY;
  }

  /**
   * getClass makes a null dispatcher throw at once. The source is wrapped by FlowBuilder, and
   * flowOn moves the upstream work onto the given dispatcher.
   */
  public static final Flow asFlowOn(SourceFlow flow, CoroutineDispatcherBase dispatcher) {
    dispatcher.getClass();
    return ComposeUtils.flowOn(ComposeUtils.flow(new FlowBuilder(flow, 1)), dispatcher);
  }

  /**
   * For Xtream, an XMLTV URL built from the parsed base, user and password is returned only when
   * the server ID is "live"; any other Xtream playlist yields an empty list. Every other source
   * returns its stored epgUrls.
   */
  public static final List getPlaylistItems(Playlist w) {
    w.getClass();
    if (Intrinsics.areEqual(w.source, DataSourceType.XTREAM)) {
      if (Intrinsics.areEqual(getServerId(w), "live")) {
        XtreamUrl xtreamUrl2 = UrlParser.parse(w.url);
        return CollectionUtils.singletonList(RecordReceiverTools.buildXmltvUrl(xtreamUrl2.getBase(), xtreamUrl2.getUser(), xtreamUrl2.getPass()));
      }
      return EmptyValues.LIST;
    }
    return w.epgUrls;
  }

  public static final boolean isImportedSource(Playlist w) {
    w.getClass();
    final String url = w.url;
    final SourceKind source = w.source;
    if (Intrinsics.areEqual(source, DataSourceType.M3U)) {
      return !(Intrinsics.areEqual(url, "imported") || StringMatcher.startsWithAny(url, new String[]{"file://", "content://"}));
    }
    if (Intrinsics.areEqual(source, DataSourceType.XTREAM) || Intrinsics.areEqual(source, DataSourceType.EMBY) || Intrinsics.areEqual(source, DataSourceType.JELLYFIN) || Intrinsics.areEqual(source, DataSourceType.PROVIDER)) {
      return true;
    }
    return false;
  }

  /**
   * Non-Xtream playlists yield null, and callers below pass that null on to the group lookup.
   */
  public static final String getServerId(Playlist w) {
    String str;
    w.getClass();
    if (Intrinsics.areEqual(w.source, DataSourceType.XTREAM)) {
      str = UrlParser.parse(w.url).getServerId();
    } else {
      str = null;
    }
    return str;
  }

  /**
   * Tests the playlist's Xtream server ID against the array from SourceGroups.groupA.
   */
  public static final boolean isInGroupA(Playlist w) {
    w.getClass();
    Playlist.Companion.getClass();
    String[] group = SourceGroups.groupA();
    return ArrayUtils.contains(getServerId(w), group);
  }

  /**
   * Same test as above, against the array from SourceGroups.groupB.
   */
  public static final boolean isInGroupB(Playlist w) {
    w.getClass();
    Playlist.Companion.getClass();
    String[] group = SourceGroups.groupB();
    return ArrayUtils.contains(getServerId(w), group);
  }

  /**
   * Each call builds a new scope on the IO dispatcher with its own fresh Job, so managers do not
   * share cancellation.
   */
  public static Manager createManager(String name) {
    final RetryPolicy retry = RetryPolicy.DEFAULT;
    final IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
    return new Manager(name, retry, scope);
  }

  public abstract FloatRect getRect();
}
