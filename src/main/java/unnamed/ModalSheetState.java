/*
 * Drives a modal sheet's value through the anchored-drag state held in anchoredDraggableState.
 * Each public suspend operation asks confirmValueChange about its target and, if accepted, goes
 * through the static animateTo, which snapshots the current offset into an AnimateRequest and
 * hands it to the drag state's animateTo. expand and showSheet use expandedAnim; hide and
 * halfExpand use hiddenAnim. Each returns the coroutine suspension marker when the animation
 * suspends, otherwise Unit.INSTANCE, except that halfExpand returns null when
 * skipPartiallyExpanded is set.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModalSheetState {
  public final boolean skipPartiallyExpanded;
  public final Function1 confirmValueChange;
  public AnimationHandle animationJob;
  public final SessionRecord anchoredDraggableState;
  public SheetAnimation expandedAnim;
  public SheetAnimation hiddenAnim;

  public ModalSheetState(
      boolean skipPartiallyExpanded,
      Function0 thresholdProvider,
      Function0 velocityProvider,
      SheetValue initialValue,
      Function1 confirmValueChange) {
    this.skipPartiallyExpanded = skipPartiallyExpanded;
    this.confirmValueChange = confirmValueChange;
    // Only PartiallyExpanded is rejected here, and the check runs before any state is built;
    // Hidden and Expanded stay allowed.
    if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
      Logger2.illegalArgument(
          "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set"
              + " to true.");
      // throw null raises a NullPointerException if illegalArgument ever returns normally.
      throw null;
    }
    this.animationJob = ModalSheetDefaults.Unspecified;
    // The drag state receives the same confirmValueChange instance that the methods here call,
    // along with this sheet through PositionalLambda.
    this.anchoredDraggableState =
        new SessionRecord(
            initialValue,
            new NoArgAdapter(thresholdProvider, 1),
            velocityProvider,
            new PositionalLambda(this, 24),
            confirmValueChange);
    // The animation fields start as separate SingletonFactory objects and are not final, so they
    // can be replaced after construction.
    this.expandedAnim = new SingletonFactory();
    this.hiddenAnim = new SingletonFactory();
  }

  public static Object animateTo(
      ModalSheetState state, SheetValue target, SheetAnimation animation, SuspendLambda cont) {
    // The offset is read before the request is built, so the AnimateRequest records where the
    // sheet stood when the call started.
    float startOffset = state.anchoredDraggableState.offsetState.currentOffset();
    SessionRecord d = state.anchoredDraggableState;
    AnimateRequest request = new AnimateRequest(state, startOffset, animation, null);
    Object o = d.animateTo(target, InputMode.Default, request, cont);
    // The suspension marker is passed through unchanged; any other outcome returns Unit.INSTANCE.
    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
  }

  public final Object expand(SuspendLambda continuation) {
    // The animation runs only if confirmValueChange accepts the target; a refusal still returns
    // Unit.INSTANCE.
    if ((Boolean) this.confirmValueChange.invoke(SheetValue.Expanded)) {
      Object o = animateTo(this, SheetValue.Expanded, this.expandedAnim, continuation);
      if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return o;
      }
    }
    return Unit.INSTANCE;
  }

  public final Object hide(SuspendLambda continuation) {
    if ((Boolean) this.confirmValueChange.invoke(SheetValue.Hidden)) {
      Object o = animateTo(this, SheetValue.Hidden, this.hiddenAnim, continuation);
      if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return o;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Any value other than Hidden, including PartiallyExpanded, counts as visible.
   */
  public final boolean isVisible() {
    Object value = this.anchoredDraggableState.valueState.getValue();
    return value != SheetValue.Hidden;
  }

  public final Object halfExpand(SuspendLambda continuation) {
    if (!this.skipPartiallyExpanded) {
      if ((Boolean) this.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
        Object o =
            animateTo(this, SheetValue.PartiallyExpanded, this.hiddenAnim, continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return o;
        }
      }
      return Unit.INSTANCE;
    }
    // If illegalState returns, the caller gets null rather than Unit.INSTANCE.
    Logger2.illegalState(
        "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set"
            + " skipPartiallyExpanded to false to use this function.");
    return null;
  }

  public final Object showSheet(SuspendLambda continuation) {
    // With anchors for Hidden and Expanded only, the target is Expanded; once a PartiallyExpanded
    // anchor exists it is chosen instead. This path does not look at skipPartiallyExpanded.
    Map a = this.anchoredDraggableState.getAnchors().values;
    SheetValue targetValue =
        !a.containsKey(SheetValue.PartiallyExpanded)
            ? SheetValue.Expanded
            : SheetValue.PartiallyExpanded;
    Object a2 = Unit.INSTANCE;
    if ((Boolean) this.confirmValueChange.invoke(targetValue)) {
      Object o = animateTo(this, targetValue, this.expandedAnim, continuation);
      return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : a2;
    }
    return a2;
  }
}
