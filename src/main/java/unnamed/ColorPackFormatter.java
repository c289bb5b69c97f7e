package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged Function1; kind 6 (the only one named) writes a colour pack (ProgramEntry) as one
 * row of ColorPackInsertMigration's VALUES list: (argb, dark, 'name').
 */
public final class ColorPackFormatter implements Function1 {
    public final int kind;

    public ColorPackFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ProgramEntry pack = (ProgramEntry) obj;
        return "(" + pack.argb + ", " + (pack.dark ? 1 : 0) + ", '" + pack.name + "')";
    }
}
