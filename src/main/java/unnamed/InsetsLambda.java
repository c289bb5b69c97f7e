/*
 * Packs thirteen unrelated one-argument bodies into one Function1 class. opcode picks the body,
 * and state is the object it works on, cast to that body's type on every call. An argument or
 * state of the wrong type throws ClassCastException. Most bodies return Unit; opcode 1 returns
 * l44.w's result, opcode 4 a w71, and opcodes 10 and 11 Boolean.TRUE.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class InsetsLambda extends Lambda implements Function1 {
   public final int opcode;
   public final Object state;

   public InsetsLambda(Object state, int opcode) {
      super(1);
      this.opcode = opcode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int opcode = this.opcode;
      Unit unit = Unit.INSTANCE;
      Object captured = this.state;
      switch(opcode) {
      case 0: {
         mr4 scope = (mr4)arg;
         bd view = ((mc)captured).J;
         // Nothing is written unless A.h() on the view's insets listener is positive.
         if(view.getInsetsListener().A.h() > 0) {
            o85 rulerSet = dk9.a;
            long size = scope.a().z();
            r95 insetsByRuler = view.getInsetsListener().z;
            // size packs width in the high 32 bits and height in the low 32; for (100L << 32) |
            // 50, width is 100 and height 50.
            int width = (int)(size >> 32);
            int height = (int)(size & 4294967295L);

            for(bk9 ruler : dk9.b) {
               tk9 insets = (tk9)insetsByRuler.g(ruler);
               dk9.a(scope, ((ck9)ruler).c, insets.h, width, height);
               if((Boolean)insets.b.getValue()) {
                  dk9.a(scope, insets.f, insets.j, width, height);
                  dk9.a(scope, insets.g, insets.k, width, height);
               }

               dk9.a(scope, ((ck9)ruler).d, insets.i, width, height);
            }

            d95 rectStates = view.getInsetsListener().B;
            if(rectStates.i()) {
               sy7 rectRulers = view.getInsetsListener().C;
               Object[] items = rectStates.a;
               int count = rectStates.b;

               // The i-th state in B pairs by position with the i-th entry of C. Its Rect's left,
               // top, right and bottom go to that entry's b, d, c and a sides.
               for(int index = 0; index < count; ++index) {
                  MutableState item = (MutableState)items[index];
                  v04 sides = (v04)rectRulers.get(index);
                  Rect rect = (Rect)item.getValue();
                  scope.f(sides.b(), rect.left);
                  scope.f(sides.d(), rect.top);
                  scope.f(sides.c(), rect.right);
                  scope.f(sides.a(), rect.bottom);
               }
            }
         }

         return unit;
      }
      case 1:
         return l44.w(arg, captured);
      case 2: {
         n06 placement = (n06)arg;
         ArrayList placeables = (ArrayList)captured;
         int count = placeables.size();

         for(int index = 0; index < count; ++index) {
            o06 placeable = (o06)placeables.get(index);
            // Each item is passed with offsets 0, 0, in list order; an empty list does nothing.
            n06.u(placement, placeable, 0, 0);
         }

         return unit;
      }
      case 3: {
         ad4 target = (ad4)arg;
         ((gc3)captured).invoke(target);
         // target.a() runs only after the captured gc3 has been invoked with target.
         target.a();
         return unit;
      }
      case 4: {
         cm color = (cm)arg;
         float lightness = color.b;
         // Clamps lightness and alpha to [0, 1] and the other two components to [-0.5, 0.5], so
         // lightness 1.3 becomes 1.0 and componentA -0.8 becomes -0.5. NaN fails every comparison
         // and passes through unchanged.
         if(lightness < 0.0F) {
            lightness = 0.0F;
         }

         if(lightness > 1.0F) {
            lightness = 1.0F;
         }

         float componentA = color.c;
         if(componentA < -0.5F) {
            componentA = -0.5F;
         }

         if(componentA > 0.5F) {
            componentA = 0.5F;
         }

         float componentB = color.d;
         if(componentB < -0.5F) {
            componentB = -0.5F;
         }

         if(componentB > 0.5F) {
            componentB = 0.5F;
         }

         float alpha = color.a;
         if(alpha < 0.0F) {
            alpha = 0.0F;
         }

         if(alpha > 1.0F) {
            alpha = 1.0F;
         }

         // The clamped values go to h68.d with x81.x, then w71.b takes that result with the
         // captured v81, and the packed long is boxed in a w71.
         long packed = w71.b(h68.d(lightness, componentA, componentB, alpha, x81.x), (v81)captured);
         return new w71(packed);
      }
      case 5: {
         Throwable cause = (Throwable)arg;
         lt1 owner = (lt1)captured;
         re8 lazyValue = owner.j;
         // A null cause skips the report. The lazy value is closed either way, but getValue is
         // reached only when isInitialized is true.
         if(cause != null) {
            owner.h.c(new e43(cause));
         }

         if(lazyValue.isInitialized()) {
            ((k33)lazyValue.getValue()).close();
         }

         return unit;
      }
      case 6:
         // bl3.b is static, so across all instances only the call that flips it from false to true
         // sends; later calls just return Unit.
         if(bl3.b.compareAndSet(false, true)) {
            ((xe0)captured).trySend_JP2dKIU(unit);
         }

         return unit;
      case 7: {
         cb2 drawScope = (cb2)arg;
         kl3 layer = (kl3)captured;
         lg clipPath = layer.l;
         // Clipping applies only when n and w are both true and l is non-null; otherwise the layer
         // draws with no clip.
         if(layer.n && layer.w && clipPath != null) {
            mq context = drawScope.G0();
            long savedSize = context.q();
            context.h().h();

            try {
               ((mq)((f8)context.f).f).h().m(clipPath);
               layer.c(drawScope);
            } finally {
               // Runs jc4.z with savedSize even when layer.c throws.
               jc4.z(context, savedSize);
            }
         } else {
            layer.c(drawScope);
         }

         return unit;
      }
      case 8: {
         cb2 drawScope = (cb2)arg;
         nl3 node = (nl3)captured;
         wj0 canvas = drawScope.G0().h();
         Function2 drawBlock = node.x;
         if(drawBlock != null) {
            drawBlock.invoke(canvas, (kl3)drawScope.G0().i);
         }

         return unit;
      }
      case 9: {
         xa9 update = (xa9)arg;
         fm3 node = (fm3)captured;
         node.g(update);
         Function1 callback = node.i;
         if(callback != null) {
            callback.invoke(update);
         }

         return unit;
      }
      case 10: {
         x45 entry = (x45)arg;
         ((ca5)captured).b(entry);
         return Boolean.TRUE;
      }
      case 11:
         ((List)arg).add((Float)((ch4)captured).invoke());
         return Boolean.TRUE;
      default: {
         // Opcode 12 and any other unlisted value land here. Several properties are fixed at 0
         // instead of read from the node, and b1() is the last call.
         ol3 layerScope = (ol3)arg;
         zt7 node = (zt7)captured;
         layerScope.q(node.I);
         layerScope.k(node.J);
         layerScope.o(node.K);
         layerScope.s(0.0F);
         layerScope.h(0.0F);
         layerScope.d(node.L);
         layerScope.w(0.0F);
         layerScope.c(0.0F);
         layerScope.g(0.0F);
         layerScope.v(node.M);
         layerScope.T0(node.N);
         layerScope.y0(node.O);
         layerScope.r(node.P);
         layerScope.G();
         layerScope.p(node.Q);
         layerScope.t(node.R);
         layerScope.Z(0);
         layerScope.j(node.S);
         layerScope.b1();
         return unit;
      }
      }
   }
}
