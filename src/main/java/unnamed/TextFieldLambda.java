/*
 * Composable lambda whose behaviour is chosen by caseIndex. Cases 0 and 2 run the same code: when
 * the composer should execute, they take the entry's customName unless it is null or blank,
 * falling back to defaultName(), format it with format(256, ...) and pass it to sm8.b; otherwise
 * they skip to the group end. Case 1 calls TextFieldHelper.showEntry and any other value calls
 * showEntryDetails, both with updateChangedFlags(65). Every case returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Function2 {
  public final int caseIndex;
  public final TextFormatter state;
  public final ItemEntry textFieldValue;

  public TextFieldLambda(ItemEntry textFieldValue, TextFormatter state, int unused, int caseIndex) {
    this.caseIndex = caseIndex;
    this.textFieldValue = textFieldValue;
    this.state = state;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int c = this.caseIndex;
    boolean z = false;
    String s = null;
    Unit a = Unit.INSTANCE;
    TextFormatter i = this.state;
    ItemEntry f = this.textFieldValue;
    switch (c) {
      case 0:
        {
          Composer composer = (Composer) o;
          int intValue = (Integer) o1;
          // With o1 = 2 both z1 and the low bit are off, letting shouldExecute skip; with o1 = 3
          // both are on.
          boolean z1 = (intValue & 3) != 2 ? true : z;
          int i1 = intValue & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(z1, i1)) {
            String c1 = f.customName;
            if (c1 != null) {
              // A customName of "  " is blank and falls back to defaultName() exactly as null
              // does.
              s = StringSplitter.isBlank(c1) ? null : c1;
              if (s == null) {
                s = f.defaultName();
              }
            } else {
              s = f.defaultName();
            }
            // Apart from the formatted text and the composer, every argument is 0, false or null.
            sm8.b(
                i.format(256, s),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                impl,
                0,
                0,
                262142);
          } else {
            impl.skipToGroupEnd();
          }
          return a;
        }
      case 1:
        {
          Composer composer = (Composer) o;
          ((Integer) o1).getClass();
          // 65 has its low bit set, so the callee's flags always carry that bit, as in
          // DelegateLambda.
          TextFieldHelper.showEntry(f, i, composer, RecomposeScopeImplKt.updateChangedFlags(65));
          return a;
        }
      case 2:
        {
          Composer composer = (Composer) o;
          int intValue = (Integer) o1;
          boolean z1 = (intValue & 3) != 2 ? true : z;
          int i1 = intValue & 1;
          Composer impl = (Composer) composer;
          if (impl.shouldExecute(z1, i1)) {
            String c1 = f.customName;
            if (c1 != null) {
              s = StringSplitter.isBlank(c1) ? null : c1;
              if (s == null) {
                s = f.defaultName();
              }
            } else {
              s = f.defaultName();
            }
            sm8.b(
                i.format(256, s),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                impl,
                0,
                0,
                262142);
          } else {
            impl.skipToGroupEnd();
          }
          return a;
        }
      default:
        {
          Composer composer = (Composer) o;
          ((Integer) o1).getClass();
          TextFieldHelper.showEntryDetails(f, i, composer, RecomposeScopeImplKt.updateChangedFlags(65));
          return a;
        }
    }
  }

  /**
   * Sets the same fields as the other constructor, taking the formatter first and no extra int.
   */
  public TextFieldLambda(TextFormatter state, ItemEntry textFieldValue, int caseIndex) {
    this.caseIndex = caseIndex;
    this.state = state;
    this.textFieldValue = textFieldValue;
  }
}
