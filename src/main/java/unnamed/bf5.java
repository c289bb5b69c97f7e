package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Thin class under R8's name bf5 (Compose runtime's SnapshotStateKt facade, merged); each member
 * hands on to the real library function. Its other members are not here.
 */
public final class bf5 {
  private bf5() {
  }

  // mutableStateOf(value) with its default policy (structural equality).
  public static MutableState t(Object value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  // derivedStateOf(calculation).
  public static State D(Function0 calculation) {
    return SnapshotStateKt.derivedStateOf(calculation);
  }

  // rememberUpdatedState(value) inside a composable; $changed 0 as R8 dropped it.
  public static State x(Object value, Composer composer) {
    return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
  }
}
