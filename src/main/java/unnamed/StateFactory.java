package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.DividerKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.Modifier;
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
  // R8 merged material3's HorizontalDivider and VerticalDivider(modifier, thickness, color) here,
  // arguments reordered (thickness, $changed, $default, color, composer, modifier); the restart
  // lambda ComposableInvoker calls them as kind 0 and 1 (Divider.kt's order). Their JVM names are
  // mangled (HorizontalDivider-9IZ8Weo), so Java reaches them through a method handle.
  public static void renderShape(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
    callDivider("HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, defaults);
  }

  public static void renderShapeAlternate(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
    callDivider("VerticalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, defaults);
  }

  private static void callDivider(String name, Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    try {
      MethodHandle divider = MethodHandles.publicLookup().findStatic(DividerKt.class, name, MethodType.methodType(
          void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
      divider.invoke(modifier, thickness, color, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
  }
}
