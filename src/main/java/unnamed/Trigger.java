/*
 * Layout2 entry whose start, end, extras map and callbacks are all fixed at construction and
 * returned by the getters.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class Trigger implements Layout2 {

  public final int start;
  public final int end;
  public final Map extras;
  public final Function1 onStart;
  public final Function1 onEnd;
  public final pr4 owner;

  public Trigger(
      int start,
      int end,
      Map extras,
      Function1 onStart,
      Function1 onEnd,
      pr4 owner) {
    this.start = start;
    this.end = end;
    this.extras = extras;
    this.onStart = onStart;
    this.onEnd = onEnd;
    this.owner = owner;
  }

  @Override
  public final int getStart() {
    return start;
  }

  @Override
  public final int getEnd() {
    return end;
  }

  @Override
  public final Map getExtras() {
    return extras;
  }

  @Override
  public final Function1 getOnEnd() {
    return onStart;
  }

  @Override
  public final void notifyOwner() {
    // Reads the owner's F field at call time and passes it to onEnd, so each call sees the current
    // value rather than one captured at construction.
    qr4 state = owner.F;
    onEnd.invoke(state);
  }
}
