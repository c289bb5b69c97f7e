/*
 * Zero-argument function whose work is chosen by kind. Each case casts target to a different type
 * and returns a size, a service, a connection, a computed value or null, or runs an action or
 * closes something and returns Unit. Kinds not listed in the switch all fall to the default
 * branch, which quietly closes the holder's resource.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.m3u.data.worker.CheeseEpgWorker;


import java.io.Closeable;
import java.io.IOException;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;

// Its Ktor/Netty kinds 7, 12, 14, 15, 16, 18, 26 are in KtorPrivateLambdaCases.
public final class SwitchFunction implements Function0 {
  public final int kind;
  public final Object target;

  public SwitchFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object result = null;
    boolean z = true;
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    switch (kind) {
      case 0: {
        // The map's size is returned boxed as an Integer.
        int p$iv$iv = ((Map) target).size();
        int i = p$iv$iv;
        return i;
      }
      case 1: {
        Http2Connection this$0 = (Http2Connection) target;
        this$0.getClass();
        try {
          // An IOException from E is passed to k with PROTOCOL_ERROR for both codes, together with
          // the exception, and the case still returns Unit.
          this$0.Q.E(2, 0, false);
        } catch (IOException e) {
          ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
          this$0.k(errorCode, errorCode, e);
        }
        return unit;
      }
      case 2: {
        Object p$iv$iv1 = target;
        return CoroutineContextUtils.get(((CoroutineScope) p$iv$iv1).getCoroutineContext());
      }
      case 3: {
        // The service comes from the view's context, and getClass throws if the service is null.
        Object p$iv$iv2 = ((View) ((CacheHandle) target).view).getContext().getSystemService("input_method");
        p$iv$iv2.getClass();
        Object obj$iv = p$iv$iv2;
        return (InputMethodManager) obj$iv;
      }
      case 4: {
        Object value = ((Holder) target).get().value;
        return value;
      }
      case 5: {
        Holder2 holder2 = (Holder2) target;
        return new BaseInputConnection(holder2.context, false);
      }
      case 6: {
        PositionSource value = (PositionSource) ((CoordinatesHolder) target).flow.getValue();
        // When the flow holds null, a fixed constant is used in place of a computed offset.
        long p$iv$iv = value != null ? value.toOffset(0L) : 9205357640488583168L;
        Timestamped dispatcher2 = new Timestamped(p$iv$iv);
        return dispatcher2;
      }
      case 8: {
        Holder3 psp = (Holder3) target;
        MutableIntState mutableIntState = psp.countState;
        // Returns null unless the count exceeds the limit; in that case it returns baseOffset plus
        // the count as a Float.
        if (mutableIntState.h() > psp.limitState.h()) {
          ((Holder4) psp.lazyConfig.getValue()).getClass();
          int i4 = mutableIntState.h();
          result = (float) (psp.baseOffset() + i4);
        }
        return result;
      }
      case 9: {
        Object cached = target;
        return (CachedResult) cached;
      }
      case 10: {
        Object p$iv$iv3 = target;
        ((Holder5) p$iv$iv3).onInvoke.invoke();
        return unit;
      }
      case 11: {
        // lastOrNull yields null for an empty event list, which makes this case return null.
        LoadEvent event = (LoadEvent) CollectionsKt.lastOrNull(((Holder6) ((Holder7) ((Holder8) target).source.state).store).events());
        if (event != null && event instanceof RefreshResult) {
          RefreshResult refresh = (RefreshResult) event;
          // Only a RefreshResult with loadType REFRESH is returned; any other last event gives
          // null.
          if (refresh.loadType == LoadType.REFRESH) {
            result = refresh;
          }
        }
        return result;
      }
      case 13: {
        Object p$iv$iv5 = target;
        ((LambdaDispatcher2) p$iv$iv5).invoke();
        return unit;
      }
      case 17: {
        Object p$iv$iv5 = target;
        // The message here has no quotes, unlike the one in kind 22, which wraps the input in
        // single quotes.
        return "Unexpected end of input: yet to parse ".concat(((Holder9) p$iv$iv5).remainingInput());
      }
      case 19: {
        WorkSpecStore store = (WorkSpecStore) target;
        CheeseEpgWorker.Companion companion = CheeseEpgWorker.Companion;
        WorkerActions.run(store, true);
        return unit;
      }
      case 20: {
        Object p$iv$iv5 = target;
        float dispatcher = 24.0f;
        float p$iv$iv6 = 16.0f;
        // The holder's value is the fraction passed to lerp between 24 and 16, and the result is
        // wrapped in Holder11.
        float dispatcher2 = ComposeUtils.lerp(dispatcher, p$iv$iv6, ((Holder10) p$iv$iv5).invoke());
        Holder11 obj = new Holder11(dispatcher2);
        return obj;
      }
      case 21: {
        Object p$iv$iv5 = target;
        ((Holder12) p$iv$iv5).sink.accept(unit);
        return unit;
      }
      case 22: {
        Object p$iv$iv2 = target;
        CharSequence str4 = ((Holder13) p$iv$iv2).input;
        final char c = '\'';
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("Unexpected end of input: yet to parse '"), str4, c);
      }
      case 23: {
        Holder14 mm = (Holder14) target;
        int i9 = mm.items.size();
        return Integer.valueOf(i9);
      }
      case 24: {
        Holder15 sl = (Holder15) target;
        sl.getClass();
        CounterPair p$iv$iv7 = sl.counters;
        // Returns true only when both counters read zero.
        return ((MutableIntState) p$iv$iv7.first).h() != 0 || ((MutableIntState) p$iv$iv7.second).h() != 0 ? false : z;
      }
      case 25: {
        Holder16 dp = (Holder16) target;
        // The descriptor is built with no type-parameter descriptors and a FunctionDispatcher of
        // kind 4 over this holder.
        final BuiltDescriptor serialDescriptor$iv = ElevatedModifier.buildDescriptor("kotlinx.serialization.Polymorphic", Holder17.instance, new SerialDescriptor[0], new FunctionDispatcher(dp, 4));
        ClassReference baseClass = dp.baseClass;
        baseClass.getClass();
        return new Holder19(serialDescriptor$iv, baseClass);
      }
      case 27: {
        Object p$iv$iv8 = target;
        float p$iv$iv6 = 0.3f;
        final float f$iv$iv = 1.0f;
        // Yields 1.0 when the holder's value is at least 1, and 0.3 otherwise.
        if ((((Holder20) p$iv$iv8).invoke() >= f$iv$iv ? z : false)) {
          p$iv$iv6 = f$iv$iv;
        }
        return Float.valueOf(p$iv$iv6);
      }
      case 28: {
        // Close errors are suppressed, so this case always returns Unit.
        CloseUtils.closeQuietly((StreamWriter) target);
        return unit;
      }
      default: {
        Object cached = target;
        Object p$iv$iv9 = ((ConnectionHolder) cached).resource;
        CloseUtils.closeQuietly((Closeable) p$iv$iv9);
        return unit;
      }
    }
  }
}
