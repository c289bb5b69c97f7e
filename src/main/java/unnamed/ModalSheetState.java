package unnamed;

import java.util.Map;

public final class ModalSheetState {
  public final boolean skipPartiallyExpanded;
  public final wg3 confirmValueChange;
  public AnimationHandle animationJob;
  public final SessionRecord anchoredDraggableState;
  public SheetAnimation expandedAnim;
  public SheetAnimation hiddenAnim;

  public ModalSheetState(
      boolean skipPartiallyExpanded,
      ug3 thresholdProvider,
      ug3 velocityProvider,
      SheetValue initialValue,
      wg3 confirmValueChange) {
    this.skipPartiallyExpanded = skipPartiallyExpanded;
    this.confirmValueChange = confirmValueChange;
    // Rejects a starting state that partial-expansion skipping could never reach.
    if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
      Logger2.illegalArgument(
          "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set"
              + " to true.");
      // If illegalArgument returns, construction still ends here with a NullPointerException.
      throw null;
    }
    this.animationJob = ModalSheetDefaults.Unspecified;
    this.anchoredDraggableState =
        new SessionRecord(
            initialValue,
            new NoArgAdapter(thresholdProvider, 1),
            velocityProvider,
            new PositionalLambda(this, 24),
            confirmValueChange);
    this.expandedAnim = new SingletonFactory();
    this.hiddenAnim = new SingletonFactory();
  }

  /**
   * The offset is read before the animation starts, so the request carries the starting position.
   */
  public static Object animateTo(
      ModalSheetState state, SheetValue target, SheetAnimation animation, ge8 cont) {
    float startOffset = state.anchoredDraggableState.offsetState.currentOffset();
    SessionRecord d = state.anchoredDraggableState;
    AnimateRequest request = new AnimateRequest(state, startOffset, animation, null);
    Object o = d.animateTo(target, InputMode.Default, request, cont);
    // The suspension marker is passed through unchanged; any other outcome returns d89.a.
    return o == ho1.COROUTINE_SUSPENDED ? o : d89.a;
  }

  public final Object expand(ge8 continuation) {
    // The animation runs only if confirmValueChange accepts the target; a refusal still returns
    // d89.a.
    if ((Boolean) this.confirmValueChange.invoke(SheetValue.Expanded)) {
      Object o = animateTo(this, SheetValue.Expanded, this.expandedAnim, continuation);
      if (o == ho1.COROUTINE_SUSPENDED) {
        return o;
      }
    }
    return d89.a;
  }

  public final Object hide(ge8 continuation) {
    if ((Boolean) this.confirmValueChange.invoke(SheetValue.Hidden)) {
      Object o = animateTo(this, SheetValue.Hidden, this.hiddenAnim, continuation);
      if (o == ho1.COROUTINE_SUSPENDED) {
        return o;
      }
    }
    return d89.a;
  }

  public final boolean isVisible() {
    Object value = this.anchoredDraggableState.valueState.getValue();
    // Any value other than Hidden, including PartiallyExpanded, counts as visible.
    return value != SheetValue.Hidden;
  }

  public final Object halfExpand(ge8 continuation) {
    if (!this.skipPartiallyExpanded) {
      if ((Boolean) this.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
        Object o =
            animateTo(this, SheetValue.PartiallyExpanded, this.hiddenAnim, continuation);
        if (o == ho1.COROUTINE_SUSPENDED) {
          return o;
        }
      }
      return d89.a;
    }
    // If illegalState returns, the caller gets null rather than d89.a.
    Logger2.illegalState(
        "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set"
            + " skipPartiallyExpanded to false to use this function.");
    return null;
  }

  public final Object showSheet(ge8 continuation) {
    Map a = this.anchoredDraggableState.getAnchors().values;
    // Opens to PartiallyExpanded when that anchor exists, otherwise straight to Expanded.
    SheetValue targetValue =
        !a.containsKey(SheetValue.PartiallyExpanded)
            ? SheetValue.Expanded
            : SheetValue.PartiallyExpanded;
    Object a2 = d89.a;
    if ((Boolean) this.confirmValueChange.invoke(targetValue)) {
      Object o = animateTo(this, targetValue, this.expandedAnim, continuation);
      return o == ho1.COROUTINE_SUSPENDED ? o : a2;
    }
    return a2;
  }
}
