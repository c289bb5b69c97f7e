/*
 * A Function1 whose behaviour depends on which constructor built it. The DerivedState constructor
 * sets kind 0: a read observer that rejects reads of the owner itself and, for each state object
 * read, keeps the smallest adjusted level seen. The ScrollingLayoutNode constructor sets kind 1: a
 * placement block that lays out the children, then places the measured node shifted left by the
 * current scroll offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class DerivedStateObserver implements Function1 {
  public final int kind;
  public final Object owner;
  public final Object source;
  public final Object target;
  public final int offset;

  public DerivedStateObserver(DerivedState owner, ScopeState source, ReadCountMap target, int offset) {
    this.kind = 0;
    this.owner = owner;
    this.source = source;
    this.target = target;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    Object obj2 = this.target;
    Object obj3 = this.source;
    Object obj4 = this.owner;
    switch (i) {
      case 0:
        DerivedState derivedState = (DerivedState) obj4;
        ScopeState scopeState = (ScopeState) obj3;
        ReadCountMap readCounts = (ReadCountMap) obj2;
        if (obj != derivedState) {
          if (obj instanceof StateRecordOwner) {
            // level minus offset is compared with any stored value and the smaller one is kept.
            // For example, level 5 with offset 1 gives 4: a stored 2 keeps 2, and an absent entry,
            // read as Integer.MAX_VALUE, stores 4.
            int level = scopeState.level - this.offset;
            int index = readCounts.indexOf(obj);
            readCounts.set(Math.min(level, index >= 0 ? readCounts.values[index] : Integer.MAX_VALUE), obj);
          }
        } else {
          // A read of the owner is reported as a runtime error, and the observer then returns null
          // instead of Unit.
          ComposeSupport.composeRuntimeError("A derived state calculation cannot read itself");
          unit = null;
        }
        return unit;

      default:
        ScrollingLayoutNode layoutNode = (ScrollingLayoutNode) obj4;
        MeasuredNode measuredNode = (MeasuredNode) obj3;
        DirectionScope layoutScope = (LayoutScope) obj2;
        PlacementScope placementScope = (PlacementScope) obj;
        int width = measuredNode.width;
        long constraints = layoutNode.layoutState.current().value;
        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        layoutNode.placeChildren(placementScope, this.offset, width, constraints, layoutDirection);
        // x is the negated scroll offset, so a scroll of 30 places the node at -30, while y stays
        // 0.
        PlacementScope.placeRelative(placementScope, measuredNode, -layoutNode.scroll.offset.getInt(), 0);
        return unit;
    }
  }

  public DerivedStateObserver(ScrollingLayoutNode owner, int offset, MeasuredNode source, LayoutScope target) {
    this.kind = 1;
    this.owner = owner;
    this.offset = offset;
    this.source = source;
    this.target = target;
  }
}
