/*
 * Stores the given list after passing it through ay3.r with the static b, built from an rp1 key
 * and kb5.f; c is a shared instance built from xz6.y.
 */
package unnamed;

import java.util.List;

public final class sp1 {
    public static final fg0 b;
    public static final sp1 c;
    public final xz6 a;

    static {
        kb5 order = kb5.f;
        rp1 key = new rp1(0);
        b = new fg0(key, order);
        xx3 defaults = ay3.f;
        c = new sp1(xz6.y);
        qa9.K(0);
        qa9.K(1);
    }

    public sp1(List list) {
        this.a = ay3.r(list, b);
    }
}
