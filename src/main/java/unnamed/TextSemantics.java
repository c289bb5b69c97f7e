/*
 * Semantics block that writes text values into a SemanticsPropertyReceiver through
 * WorkStatementBinder, choosing the behaviour by mode. Mode 0 binds both strings only when flag is
 * set. The other modes reset first, then bind first when flag is set, or second when it is
 * non-null. Each binding is followed by a count of 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TextSemantics implements Function1 {
   public final String first;
   public final int mode;
   public final boolean flag;
   public final String second;

   public TextSemantics(String first, int mode, String second, boolean flag) {
      this.mode = mode;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      String second = this.second;
      String first = this.first;
      boolean flag = this.flag;

      SemanticsPropertyReceiver stmt;
      switch(mode) {
         case 0:
            stmt = (SemanticsPropertyReceiver)input;
            // With flag false, mode 0 writes nothing at all, not even a reset.
            if (flag) {
               WorkStatementBinder.bindFirstValue(stmt, first);
               WorkStatementBinder.bindValue(stmt, second);
               WorkStatementBinder.bindCount(stmt, 0);
            }
            break;
         case 1:
            stmt = (SemanticsPropertyReceiver)input;
            WorkStatementBinder.bindReset(stmt, 0);
            if (flag) {
               WorkStatementBinder.bindValue(stmt, first);
               WorkStatementBinder.bindCount(stmt, 0);
            } else if (second != null) {
               WorkStatementBinder.bindValue(stmt, second);
               WorkStatementBinder.bindCount(stmt, 0);
            }
            break;
         // Modes other than 0 and 1 bind exactly as mode 1 does.
         default:
            stmt = (SemanticsPropertyReceiver)input;
            WorkStatementBinder.bindReset(stmt, 0);
            if (flag) {
               WorkStatementBinder.bindValue(stmt, first);
               WorkStatementBinder.bindCount(stmt, 0);
            } else if (second != null) {
               WorkStatementBinder.bindValue(stmt, second);
               WorkStatementBinder.bindCount(stmt, 0);
            }
      }

      return Unit.INSTANCE;
   }
}
