package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The merged lambda that CheeseUtils.scheduleCatalogSync hands to joinToString over the work name's
 * SHA-256 bytes. Only kind 2 is constructed in the first commit; its body is not there. It is read
 * as each byte in two lowercase hex digits (as build/names/data_names.md reads it for the same
 * work name).
 */
public final class zz0 implements Function1 {
    public final int kind;

    public zz0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            return String.format(Locale.ROOT, "%02x", (Byte) value);
        }
        throw new NotInFirstCommit("zz0 kind " + kind);
    }
}
