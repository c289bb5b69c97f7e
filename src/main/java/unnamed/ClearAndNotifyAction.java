/*
 * Zero-argument action that hands the stored string to the callback and then resets the shared
 * state to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClearAndNotifyAction implements Function0 {
  public final int kind;
  public final String value;
  public final Function1 callback;
  public final MutableState state;

  public ClearAndNotifyAction(String value, Function1 callback, MutableState state, int kind) {
    this.kind = kind;
    this.value = value;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState writableState$iv$iv = this.state;
    Function1 p$iv$iv = this.callback;
    Object p1$iv = this.value;
    // Both branches do the same work, so kind does not change the outcome. The callback always
    // runs first, so the state still holds its old value while the callback runs.
    switch (kind) {
      case 0: {
        p$iv$iv.invoke(p1$iv);
        writableState$iv$iv.setValue(null);
        return unit;
      }
      default: {
        p$iv$iv.invoke(p1$iv);
        writableState$iv$iv.setValue(null);
        return unit;
      }
    }
  }
}
