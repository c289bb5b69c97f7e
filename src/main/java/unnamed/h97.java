/*
 * Wraps an androidx.sqlite SQLiteStatement and forwards every call to it unchanged, so the wrapper
 * can stand wherever a statement is expected. The three short-named members repeat bindText, step
 * and getText for callers that use those names. All binding, cursor and column state lives in the
 * wrapped statement; the wrapper keeps none of its own.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Thin class for R8's name h97, androidx.sqlite's SQLiteStatement, made by f97.c0: it is the
 * statement itself to the library (lk5.i reads its columns), and each member, under the name the
 * merged DAO lambdas call, hands on to the wrapped statement.
 */
public final class h97 implements SQLiteStatement {
    /**
     * The one statement every member delegates to, so closing or resetting the wrapper acts on it
     * directly.
     */
    public final SQLiteStatement statement;

    /**
     * Keeps the given statement without a null check, so a null only fails, with a
     * NullPointerException, at the first forwarded call.
     */
    public h97(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindText(index, value). */
    public final void x(int index, String value) {
        this.statement.bindText(index, value);
    }

    /** step(). */
    public final boolean b0() {
        // Returns step()'s result, true while a row is available, so callers loop on it to read
        // each row.
        return this.statement.step();
    }

    /** getText(index). */
    public final String O(int index) {
        return this.statement.getText(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        this.statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return this.statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return this.statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return this.statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return this.statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return this.statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return this.statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return this.statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return this.statement.step();
    }

    /**
     * Rewinds the wrapped statement for another run; bound values stay unless clearBindings is
     * also called.
     */
    @Override
    public void reset() {
        this.statement.reset();
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public void close() {
        this.statement.close();
    }
}
