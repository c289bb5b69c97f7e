/*
 * Single-argument function whose kind picks one small conversion: formatting a byte as two hex
 * digits, binding values through WorkStatementBinder, reading every color_pack row through an
 * SQLite connection, unwrapping a throwable's cause, or rendering a map entry as key : value text.
 * Any kind without a case of its own runs the default, which casts the argument and calls
 * WorkStatementBinder.release. The whole switch sits in one try block whose catch hands any
 * throwable to rethrow, which throws that same object without wrapping it.
 */
package unnamed;


import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Its Ktor kinds are in KtorPrivateLambdaCases, kinds 0, 3, 5 in DispatchLambda4OtherKinds.
public final class DispatchLambda4 implements Function1 {
    /**
     * Fixed for each instance; for example, kind 6 makes the lambda a query over color_pack.
     */
    public final int kind;

    public DispatchLambda4(int n) {
        this.kind = n;
    }

    /**
     * Returns Unit for the binding kinds, a String for kinds 1, 2 and 26, a list for kind 6, and
     * for kind 24 the cause, which may be null.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.kind;
            Unit unit2 = Unit.INSTANCE;
            switch (n) {
                case 1: {
                    Object[] args = new Object[1];
                    Byte by = (Byte) object;
                    args[0] = by;
                    by.byteValue();
                    // %02x formats a Byte as unsigned, so 10 gives 0a and -1 gives ff; the result
                    // always has two lowercase digits.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 2: {
                    Object[] args = new Object[1];
                    Byte by = (Byte) object;
                    args[0] = by;
                    by.byteValue();
                    // Same formatting as kind 1.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 4:
                    WorkStatementBinder.bindArg((SemanticsPropertyReceiver) object, 1);
                    return unit2;
                case 6: {
                    SQLiteConnection sqliteConnection = (SQLiteConnection) object;
                    sqliteConnection.getClass();
                    // The finally below closes the statement even when a column lookup or a row
                    // read throws.
                    SQLiteStatement statement = sqliteConnection.prepare("SELECT * FROM color_pack");
                    ArrayList arrayList;
                    try {
                        // Column indexes are looked up once by name before stepping, so the values
                        // read do not depend on the table's column order.
                        int n2 = CursorUtil.getColumnIndex(statement, "argb");
                        int n3 = CursorUtil.getColumnIndex(statement, "dark");
                        int n4 = CursorUtil.getColumnIndex(statement, "name");
                        arrayList = new ArrayList();
                        // step returns false after the last row, so an empty table yields an empty
                        // list rather than null.
                        while (statement.step()) {
                            // argb is read as a long and narrowed to int, keeping the low 32 bits;
                            // for example, 0xFF112233 stored as 4279312947 comes back as
                            // -15654349.
                            int n5 = (int) statement.getLong(n2);
                            // dark is stored as an integer, and any non-zero value counts as true.
                            boolean bl = (int) statement.getLong(n3) != 0;
                            String string = statement.getText(n4);
                            arrayList.add(new ProgramEntry(n5, string, bl));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Kinds 7, 9 and 14 only null-check and cast the argument, and bind nothing.
                case 7: {
                    ((SemanticsPropertyReceiver) object).getClass();
                    return unit2;
                }
                // Kinds 8, 10, 11, 12 and 13 all bind null at position 0.
                case 8: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.bindNull(workStatement, 0);
                    return unit2;
                }
                case 9: {
                    ((SemanticsPropertyReceiver) object).getClass();
                    return unit2;
                }
                case 10: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.bindNull(workStatement, 0);
                    return unit2;
                }
                case 11: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.bindNull(workStatement, 0);
                    return unit2;
                }
                case 12: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.bindNull(workStatement, 0);
                    return unit2;
                }
                case 13: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.bindNull(workStatement, 0);
                    return unit2;
                }
                case 14: {
                    ((SemanticsPropertyReceiver) object).getClass();
                    return unit2;
                }
                case 24: {
                    Throwable throwable = (Throwable) object;
                    throwable.getClass();
                    // A throwable without a cause yields null here.
                    return throwable.getCause();
                }
                case 25: {
                    SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver) object;
                    workStatement.getClass();
                    WorkStatementBinder.clear(workStatement);
                    return unit2;
                }
                case 26: {
                    Map.Entry entry = (Map.Entry) object;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Example: key color with value array [1, 2] gives "color : [1, 2]"; other
                    // values are appended in their own string form, and null as null. A key that
                    // is not a String fails the cast.
                    StringBuilder builder = StringBuilderUtils.create(key, " : ");
                    if (value instanceof Object[]) {
                        // Only Object arrays are expanded; a primitive array such as int[] is not
                        // an Object[], so it is appended in its default form.
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return builder.append(value).toString();
                }
                default:
                    WorkStatementBinder.release((SemanticsPropertyReceiver) object);
                    return unit2;
            }
        } catch (Throwable throwable) {
            // Cast failures and SQLite errors from any kind leave invoke as the same throwable,
            // not wrapped in another one.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type variable is unchecked, so no runtime check happens and the original
        // throwable is thrown; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
