package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Thin class for R8's name h97, androidx.sqlite's SQLiteStatement, made by f97.c0: each member
 * hands on to the wrapped statement.
 */
public final class h97 {
    public final SQLiteStatement statement;

    public h97(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindText(index, value). */
    public final void x(int index, String value) {
        this.statement.bindText(index, value);
    }

    /** step(). */
    public final boolean b0() {
        return this.statement.step();
    }

    /** getText(index). */
    public final String O(int index) {
        return this.statement.getText(index);
    }

    public final boolean isNull(int index) {
        return this.statement.isNull(index);
    }

    public final long getLong(int index) {
        return this.statement.getLong(index);
    }

    public final void reset() {
        this.statement.reset();
    }

    public final void close() {
        this.statement.close();
    }
}
