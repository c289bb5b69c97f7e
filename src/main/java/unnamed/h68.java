package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Thin class under R8's name h68 (a merged class) for its Compose members; each hands on to the
 * real library function. Its other members are not here.
 */
public final class h68 {
  private h68() {
  }

  // Arrangement.Top: a Column's default vertical arrangement (`d91.a(h68.i, fj2.H, composer, 0)`).
  public static final Arrangement.Vertical i = Arrangement.INSTANCE.getTop();

  // ComposedModifierKt.materializeModifier: `Modifier m = h68.n0(composer, modifier)` before the node's setters.
  public static Modifier n0(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }

  // rememberComposableLambda(key, tracked = true, block), $changed 54 as compiled code passes it.
  public static ComposableLambda u0(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  // Its kotlinx.coroutines flow members (FlowKt), as view models and loaders call them.

  // flow.stateIn(scope, started, initialValue)
  public static StateFlow A0(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
    return FlowKt.stateIn(flow, scope, started, initialValue);
  }

  // flow.distinctUntilChanged()
  public static Flow K(Flow flow) {
    return FlowKt.distinctUntilChanged(flow);
  }

  // flow.flowOn(context)
  public static Flow a0(Flow flow, CoroutineContext context) {
    return FlowKt.flowOn(flow, context);
  }

  // flow.mapLatest(transform); transform is a suspend (T) -> R (a Function2 with its continuation)
  public static Flow l0(Flow flow, Object transform) {
    return FlowKt.mapLatest(flow, (kotlin.jvm.functions.Function2) transform);
  }

  // flow.transformLatest(transform) (flatMapLatest compiles to it); transform is a
  // suspend FlowCollector.(T) -> Unit (a Function3 with its continuation)
  public static Flow E0(Flow flow, Object transform) {
    return FlowKt.transformLatest(flow, (kotlin.jvm.functions.Function3) transform);
  }

  // combine(flow1, flow2, flow3, transform); transform is a suspend (T1, T2, T3) -> R (a Function4 with its continuation)
  public static Flow F(Flow flow1, Flow flow2, Flow flow3, Object transform) {
    return FlowKt.combine(flow1, flow2, flow3, (kotlin.jvm.functions.Function4) transform);
  }

  // flow.launchIn(scope)
  public static Job f0(Flow flow, CoroutineScope scope) {
    return FlowKt.launchIn(flow, scope);
  }
}
