package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * R8's merged throw helpers under their generated name (build/names/shared_names.md): g is the
 * serialization plugin's unknown element index, f an exhaustive `when` that matched no branch.
 * Callers write `rf0.g(index); return null;`, so each stays a call that always throws.
 */
public final class rf0 {
    private rf0() {
    }

    public static void g(int index) {
        throw new UnknownFieldException(index);
    }

    public static void f() {
        throw new NoWhenBranchMatchedException();
    }
}
