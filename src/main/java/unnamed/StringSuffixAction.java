/*
 * Packages an action, a text and a case number into a no-argument function. invoke passes some
 * variant of the text to the action and returns Unit. Cases 0 to 3 and 5 pass the text unchanged,
 * case 4 passes the negation of its boolean reading, case 11 drops the last character, and every
 * other case appends one digit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringSuffixAction implements Function0 {
    /**
     * Fixed at construction; it selects the branch taken on every invoke.
     */
    public final int index;
    public final Function1 action;
    public final String text;

    public StringSuffixAction(int i, Function1 function1, String str) {
        this.index = i;
        this.action = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                function1.invoke(str);
                return unit;
            case 1:
                function1.invoke(str);
                return unit;
            case 2:
                function1.invoke(str);
                return unit;
            case 3:
                function1.invoke(str);
                return unit;
            case 4:
                // Only text that StringUtils reads as true becomes "false"; anything else becomes
                // "true", so "true" gives "false" and "abc" gives "true".
                function1.invoke(String.valueOf(!Intrinsics.areEqual(StringUtils.toBooleanOrNull(str), Boolean.TRUE)));
                return unit;
            case 5:
                function1.invoke(str);
                return unit;
            case 6:
                // Cases 6 to 10 append the digits 5 through 9; for example, text "12" in case 6
                // gives "125".
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append('5');
                function1.invoke(sb.toString());
                return unit;
            case 7:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append('6');
                function1.invoke(sb2.toString());
                return unit;
            case 8:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append('7');
                function1.invoke(sb3.toString());
                return unit;
            case 9:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str);
                sb4.append('8');
                function1.invoke(sb4.toString());
                return unit;
            case 10:
                StringBuilder sb5 = new StringBuilder();
                sb5.append(str);
                sb5.append('9');
                function1.invoke(sb5.toString());
                return unit;
            case 11:
                // Removes the last character, so "125" gives "12". The text must be non-empty,
                // because for "" the end index -1 makes substring throw.
                function1.invoke(str.substring(0, str.length() - 1));
                return unit;
            case 12:
                // Cases 12 to 15 append 1, 0, 2 and 3, and any other index, including a negative
                // one, appends 4.
                StringBuilder sb6 = new StringBuilder();
                sb6.append(str);
                sb6.append('1');
                function1.invoke(sb6.toString());
                return unit;
            case 13:
                StringBuilder sb7 = new StringBuilder();
                sb7.append(str);
                sb7.append('0');
                function1.invoke(sb7.toString());
                return unit;
            case 14:
                StringBuilder sb8 = new StringBuilder();
                sb8.append(str);
                sb8.append('2');
                function1.invoke(sb8.toString());
                return unit;
            case 15:
                StringBuilder sb9 = new StringBuilder();
                sb9.append(str);
                sb9.append('3');
                function1.invoke(sb9.toString());
                return unit;
            default:
                StringBuilder sb10 = new StringBuilder();
                sb10.append(str);
                sb10.append('4');
                function1.invoke(sb10.toString());
                return unit;
        }
    }
}
