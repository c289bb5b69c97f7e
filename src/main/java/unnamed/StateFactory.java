package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Thin class under the name R8 gave merged snapshot-state helpers. Each member hands on to the real
 * androidx.compose.runtime.SnapshotStateKt function.
 */
public final class StateFactory {
  private StateFactory() {
  }

  // mutableStateOf(value) with its default policy, structuralEqualityPolicy().
  public static MutableState create(Object value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static MutableState mutableStateOf(Object value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static MutableState newState(Object value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static MutableState mutableOf(Object value) {
    return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static State derivedOf(Function0 calculation) {
    return SnapshotStateKt.derivedStateOf(calculation);
  }

  public static State rememberUpdatedState(Object value, Composer composer) {
    return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
  }
}
