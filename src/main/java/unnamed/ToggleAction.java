/*
 * Advances one gj6 setting by a single step each time invoke runs, with kind choosing the rule:
 * invert a Boolean, rotate an Int among fixed values, or rotate a Long among fixed values. The
 * current value is read through setting.c.getValue() and the next one is written with setValue. A
 * stored value of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   public final int kind;
   public final gj6 state;

   public ToggleAction(gj6 state, int kind) {
      super();
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      boolean flipDefault = true;
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      // XOR with true inverts, so every Boolean kind (1 to 12 and default) turns true into false
      // and false into true.
      boolean flip = true;
      gj6 setting = this.state;
      int next;
      switch(kind) {
      case 0:
         next = ((Number)setting.c.getValue()).intValue();
         // Rotates 1 to 2, 2 to 0, and anything else, 0 included, to 1, giving the order 0, 1, 2,
         // 0.
         if(next == 1) {
            next = 2;
         } else if(next == 2) {
            next = 0;
         } else {
            next = 1;
         }

         setting.setValue(Integer.valueOf(next));
         return unit;
      case 1:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 2:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 3:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 4:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 5:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 6:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 7:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 8:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 9:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 10:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 11:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 12:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flip));
         return unit;
      case 13:
         // Zero becomes 1, and any nonzero value, such as 3, becomes 0.
         if(((Number)setting.c.getValue()).intValue() == 0) {
            next = 1;
         } else {
            next = 0;
         }

         setting.setValue(Integer.valueOf(next));
         return unit;
      case 14:
         long currentTimeout = ((Number)setting.c.getValue()).longValue();
         long nextTimeout;
         // Alternates between 20000 and 8000; any other stored value, such as 15000, resets to
         // 8000.
         if(currentTimeout == 20000L) {
            nextTimeout = 8000L;
         } else if(currentTimeout == 8000L) {
            nextTimeout = 20000L;
         } else {
            nextTimeout = 8000L;
         }

         setting.setValue(Long.valueOf(nextTimeout));
         return unit;
      case 15:
         long currentPeriod = ((Number)setting.c.getValue()).longValue();
         long nextPeriod;
         // Steps 259200000, 604800000, 2592000000, then Long.MAX_VALUE, after which the else
         // branch wraps back to 259200000; unlisted values also restart there.
         if(currentPeriod == 259200000L) {
            nextPeriod = 604800000L;
         } else if(currentPeriod == 604800000L) {
            nextPeriod = 2592000000L;
         } else if(currentPeriod == 2592000000L) {
            nextPeriod = 9223372036854775807L;
         } else {
            nextPeriod = 259200000L;
         }

         setting.setValue(Long.valueOf(nextPeriod));
         return unit;
      // Any kind above 15 or below 0 lands here and inverts the Boolean like kinds 1 to 12.
      default:
         setting.setValue(Boolean.valueOf(((Boolean)setting.c.getValue()).booleanValue() ^ flipDefault));
         return unit;
      }
   }
}
