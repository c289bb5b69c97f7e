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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Static helpers. Each one checks its own arguments, so they can be called in any order.
 */
public abstract class UtilHelpers {
  /** Builds a rectangle from a packed offset and a packed size (x/width in the high bits). */
  public static final FloatRect toRect(long offset, long size) {
    // Each long holds two float bit patterns: the high 32 bits are x or width, the low 32 bits are
    // y or height. Offset (10,20) with size (5,8) gives left 10, top 20, right 15, bottom 28.
    return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
  }

  /**
   * Snackbar host composable. The block set at the end re-invokes it with the same modifier and
   * changed flags when recomposition is needed.
   */
  public static final void SnackbarHost(final Modifier modifier, Composer composer, final int changed) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1996679817);
    // The low two bits describe the modifier: 4 if it changed since the last composition, 2 if
    // not, OR'ed with the caller's bits.
    int flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
      final ThemeColors themeColors = (ThemeColors) composerImpl.consume(LocalThemeColors.local);
      final Spacing spacing = (Spacing) composerImpl.consume(LocalSpacing.local);
      final ColorTokens colorTokens = (ColorTokens) composerImpl.consume(LocalColorTokens.local);
      final TypeTokens typographyTokens = (TypeTokens) composerImpl.consume(LocalTypography.typeTokens);
      final TabSelectionCallback tabCallback = (TabSelectionCallback) composerImpl.consume(LocalTypography.tabCallback);
      // Remembered slots are read in a fixed order across compositions. Adding, removing or
      // reordering any of these remembered values shifts every later slot.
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
        rememberedValue2 = BaseLoader.createState(SnackbarDefaults.initialState());
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      MutableState snackbarState = (MutableState) rememberedValue2;
      Object rememberedValue3 = composerImpl.rememberedValue();
      if (rememberedValue3 == obj) {
        rememberedValue3 = BaseLoader.createState(null);
        composerImpl.updateRememberedValue(rememberedValue3);
      }
      final MutableState modalState = (MutableState) rememberedValue3;
      final SnackbarState value = (SnackbarState) providerState.getValue();
      // The effect callback is rebuilt when the provider state, tab callback or scope instance
      // changes, so it never holds stale ones.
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
      // Phase 5 overrides the count-based color. Otherwise count 2 picks accent, 3 picks warm, and
      // any other count picks default.
      if (((SnackbarState) snackbarState.getValue()).getPhase() == 5) {
        backgroundColor = themeColors.inverseSurfaceHigh;
      } else {
        int count = ((SnackbarState) snackbarState.getValue()).getCount();
        backgroundColor = count != 2 ? count != 3 ? themeColors.surfaceDefault : themeColors.surfaceWarm : themeColors.surfaceAccent;
      }
      // Background and content colors are animated separately under the same label.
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
      // Any nonzero count shows the snackbar, negative counts included.
      if (((SnackbarState) snackbarState.getValue()).getCount() != 0) {
        visible = true;
      } else {
        visible = false;
      }
      AnimationInsets insets2 = AnimationSpecs.createInsets(0.0F, 0.0F, null, 7);
      Object rememberedValue6 = composerImpl.rememberedValue();
      if (rememberedValue6 == obj) {
        rememberedValue6 = new ConstantCallback(8);
        composerImpl.updateRememberedValue(rememberedValue6);
      }
      Function1 enterCallback = (Function1) rememberedValue6;
      TransitionSpec transition = Transitions.defaultSpec;
      ActionLambda data = new ActionLambda(0, enterCallback);
      TransitionBuilder enter = new TransitionBuilder(new AnimationData(null, new AnimationSpec(data, insets2), null, null, null, 125))
          .with(Transitions.enterWith(AnimationSpecs.createInsets(0.0F, 0.0F, null, 7), 2));
      AnimationInsets exitInsets = AnimationSpecs.createInsets(0.0F, 0.0F, null, 7);
      Object rememberedValue7 = composerImpl.rememberedValue();
      if (rememberedValue7 == obj) {
        rememberedValue7 = new ConstantCallback(8);
        composerImpl.updateRememberedValue(rememberedValue7);
      }
      Function1 exitCallback = (Function1) rememberedValue7;
      ActionLambda data2 = new ActionLambda(1, exitCallback);
      // The modifier's change bits move up one parameter slot (mask 0x70) because it is the
      // callee's second argument.
      ListUtils.createSnackbar(visible, modifier, enter,
          new ExitBuilder(new AnimationData(null, new AnimationSpec(data2, exitInsets), null, null, null, 125))
              .with(Transitions.exitWith(AnimationSpecs.createInsets(0.0F, 0.0F, null, 7), 2)), null,
          ComposeUtils.composableLambda(-1515982495, composerImpl, new AppBottomNavBackground(colorTokens, typographyTokens, snackbarState, animatedBackground, animatedContent, spacing, isPinnedState)), composerImpl, flags << 3 & 0x70 | 0x30d80, 16);
    } else {
      // Skipped: the previous output is reused.
      composerImpl.skipToGroupEnd();
    }
    // Null when nothing read in this group can trigger recomposition, so no restart block is
    // needed.
    ScopeUpdateScope endLambdaInGroup = composerImpl.endRestartGroup();
    if (endLambdaInGroup != null) {
      endLambdaInGroup.updateScope(new ActionRunner(modifier, changed, 1));
    }
  }

  /** Packs two floats into one long, the first in the high 32 bits. */
  public static final long packFloats(float f, float f2) {
    long high = Float.floatToRawIntBits(f);
    long packed = Float.floatToRawIntBits(f2) & 4294967295L | high << 32;
    int flags = PackedOffsets.flags;
    return packed;
  }

  /**
   * A non-empty span list wins. With no list and a null or unspecified default, the shared empty
   * list is returned.
   */
  public static final List getSpanList(PackedSize defaultSpans, CallbackList spanList) {
    if (spanList != null && spanList.size != 0) {
      return CollectionUtils2.unmodifiableList(spanList.toList());
    }
    if (defaultSpans != null) {
      long packed = defaultSpans.packed;
      if (!PackedSize.isUnspecified(packed)) {
        ShadowSpec shadow = ShadowSpec.DEFAULT;
        TextStyleSpec style = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, shadow, null, 61439);
        int width = PackedSize.widthOf(packed);
        int height = PackedSize.heightOf(packed);
        return CollectionUtils.singletonList(new SpanRange(width, height, style));
      }
    }
    return EmptyValues.LIST;
  }

  /**
   * The backing map is refreshed before sizing. An empty set returns the shared EMPTY instance,
   * not the argument.
   */
  public static MapBackedSet nonEmptyOrDefault(MapBackedSet collection) {
    collection.map.refresh();
    if (collection.size() > 0) {
      return collection;
    }
    return MapBackedSet.EMPTY;
  }

  /**
   * The block runs directly when the session is open, write-ahead and active, or when the caller's
   * context has no TransactionKey. Otherwise it takes the internal transaction path.
   */
  public static final Object runInTransaction(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    if (session.isOpen() && session.isWriteAheadEnabled() && session.isActive()) {
      return function1.invoke(continuation);
    }
    if (continuation.getContext().get(TransactionKey.key) == null) {
      return function1.invoke(continuation);
    }
    return runInTransactionInternal(continuation, function1, session);
  }

  public static final Flow asFlowOn(SourceFlow flow, CoroutineDispatcherBase dispatcher) {
    // Null check: throws before any flow is built.
    dispatcher.getClass();
    return ComposeUtils.flowOn(ComposeUtils.flow(new FlowBuilder(flow, 1)), dispatcher);
  }

  /**
   * Xtream playlists yield one XMLTV URL only for server id "live", and an empty list otherwise.
   * Other sources return their own epgUrls.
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

  /**
   * A stored Integer.MIN_VALUE is returned as is. Only a truly missing key is reported.
   */
  public static final int getRequiredInt(String key, Bundle bundle) {
    int value = bundle.getInt(key, Integer.MIN_VALUE);
    // MIN_VALUE may be a stored value; a second lookup with another default tells it from a missing key.
    if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
      Errors.missingKey(key);
      // Reached only if missingKey returns, and then a NullPointerException is thrown.
      throw null;
    }
    return value;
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

  public static final ArrayList getParcelableArrayListCompat(String key, Bundle bundle) {
    ArrayList list;
    KotlinClassRef kotlinClass = KotlinReflection.INSTANCE.getOrCreateKotlinClass(Bundle.class);
    kotlinClass.getClass();
    final Class javaClass = RoundingUtils.toJavaClass(kotlinClass);
    // API 34 and later use the class-typed getter; older levels use the untyped one.
    if (Build.VERSION.SDK_INT >= 34) {
      list = BundleApi34.getParcelableArrayList(bundle, key, javaClass);
    } else {
      list = bundle.getParcelableArrayList(key);
    }
    // A null list is reported as a missing key.
    if (list == null) {
      Errors.missingKey(key);
      throw null;
    }
    return list;
  }

  public static final String getStringResource(int resId, Composer composer) {
    CompositionLocalKey firstLocal = CompositionLocals.firstLocal;
    Composer composerImpl = (Composer) composer;
    // Read only so this composable depends on that local; the string comes from the Context local.
    composerImpl.consume(firstLocal);
    return ((Context) composerImpl.consume(CompositionLocals.secondLocal)).getResources().getString(resId);
  }

  /**
   * Null for every non-Xtream source.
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
   * Keeps the 5 bits starting at bit y, so extractBits(96, 5) is 3. Java masks y to its low 5
   * bits.
   */
  public static final int extractBits(int x, int y) {
    return x >> y & 31;
  }

  /**
   * True only for a present key mapped to null; a missing key gives false.
   */
  public static final boolean hasNullValue(String key, Bundle bundle) {
    key.getClass();
    return bundle.containsKey(key) && bundle.get(key) == null;
  }

  /**
   * Non-Xtream playlists pass a null id to the membership check.
   */
  public static final boolean isInGroupA(Playlist w) {
    w.getClass();
    Playlist.Companion.getClass();
    String[] group = SourceGroups.groupA();
    return ArrayUtils.contains(getServerId(w), group);
  }

  public static final boolean isInGroupB(Playlist w) {
    w.getClass();
    Playlist.Companion.getClass();
    String[] group = SourceGroups.groupB();
    return ArrayUtils.contains(getServerId(w), group);
  }

  /** Copies the set without the first element equal to {@code v}. */
  public static LinkedHashSet removeFirst(Set set, Object v) {
    set.getClass();
    // Sized for the whole input, since at most one element is dropped.
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
    int found = 0;
    for (Object next : set) {
      int keep = 1;
      if (found == 0 && Intrinsics.areEqual(next, v)) {
        found = 1;
        keep = 0;
      }
      if (keep != 0) {
        linkedHashSet.add(next);
      }
    }
    return linkedHashSet;
  }

  /**
   * Keeps the input order. An empty argument still returns a copy. A Set argument is probed with
   * contains; other collections go through removeAll.
   */
  public static Set minus(Set set, Iterable elements) {
    set.getClass();
    elements.getClass();
    Collection collection = CollectionUtils2.asCollection(elements);
    if (collection.isEmpty()) {
      return CollectionsKt.toSet((Iterable) set);
    }
    if (collection instanceof Set) {
      Iterable iterable = (Iterable) set;
      LinkedHashSet linkedHashSet = new LinkedHashSet();
      for (Object next : iterable) {
        if (!((Set) collection).contains(next)) {
          linkedHashSet.add(next);
        }
      }
      return linkedHashSet;
    }
    LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
    linkedHashSet2.removeAll(collection);
    return linkedHashSet2;
  }

  /**
   * Iterables without a size reserve room for double the set. A set of 3 plus a list of 4 reserves
   * for 7.
   */
  public static LinkedHashSet plus(Set set2, Iterable elements) {
    set2.getClass();
    elements.getClass();
    Number elementCount;
    if (elements instanceof Collection) {
      elementCount = ((Collection) elements).size();
    } else {
      elementCount = null;
    }
    int expectedSize;
    if (elementCount != null) {
      expectedSize = set2.size() + elementCount.intValue();
    } else {
      expectedSize = set2.size() * 2;
    }
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
    linkedHashSet.addAll((Collection) set2);
    CollectionUtils2.addAllTo(elements, linkedHashSet);
    return linkedHashSet;
  }

  /**
   * Always a new set, even when the element is already present.
   */
  public static LinkedHashSet plusElement(Set set, Object element) {
    set.getClass();
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
    linkedHashSet.addAll((Collection) set);
    linkedHashSet.add(element);
    return linkedHashSet;
  }

  public static Manager createManager(String name) {
    final RetryPolicy retry = RetryPolicy.DEFAULT;
    final IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
    // Each call builds its own scope on the IO dispatcher with a new job.
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
    return new Manager(name, retry, scope);
  }

  public static Set singletonSet(Object element) {
    Set singleton = Collections.singleton(element);
    singleton.getClass();
    return singleton;
  }

  public static final Object runInTransactionDefault(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    // Always takes the internal path, wrapping the block in a TransactionBlock.
    return runInTransactionInternal(continuation, new TransactionBlock(1, null, function1, session), session);
  }

  /**
   * Inside a transaction the block runs on that transaction's dispatcher. Otherwise a cancellable
   * task goes to the session's executor and its result is awaited.
   */
  public static final Object runInTransactionInternal(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    TransactionRunner runner = new TransactionRunner(function1, null);
    TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
    DispatcherContext dispatcher;
    if (transactionElement != null) {
      dispatcher = transactionElement.dispatcher;
    } else {
      dispatcher = null;
    }
    // Already inside a transaction: reuse its dispatcher.
    if (dispatcher != null) {
      return ArrayUtils.withTransaction(dispatcher, runner, continuation);
    }
    CancellableTask task = new CancellableTask(1, FlowRunner.intercept(continuation));
    // Started before submission so that a rejected submission can cancel it with the cause.
    task.start();
    try {
      TransactionExecutor executor = session.executor;
      if (executor == null) {
        // A session without a transaction executor fails here.
        ListUtils.fail("internalTransactionExecutor");
        throw null;
      }
      executor.execute(new TransactionTask(task, session, runner));
    } catch (RejectedExecutionException e) {
      // A rejection becomes a cancellation with an IllegalStateException, surfaced through
      // getResult.
      task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
    }
    return task.getResult();
  }

  public abstract FloatRect getRect();
}
