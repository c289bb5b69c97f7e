/*
 * Immutable collection over a yj5 whose size is the sum of the ints in y.b up to y.c, passed
 * through mf0.g0; B is the shared instance built from a yj5 after d(3).
 */
package unnamed;

public final class d07 extends ky3 {
    public static final d07 B;
    public transient jy3 A;
    public final transient yj5 y;
    public final transient int z;

    static {
        yj5 counts = new yj5();
        counts.d(3);
        B = new d07(counts);
    }

    public d07(final yj5 y) {
        this.y = y;
        long total = 0L;
        int index = 0;
        while (true) {
            int size = y.c;
            if (index >= size) {
                break;
            }
            // Summing into a long keeps the running total from wrapping for large counts.
            ei5.o(index, size);
            total += (long) y.b[index];
            index++;
        }
        this.z = mf0.g0(total);
    }

    @Override
    public final my3 i() {
        // The jy3 view is made on first call and cached in A, so repeat calls return the same
        // object.
        jy3 view = this.A;
        if (view == null) {
            view = new jy3(this, 1);
            this.A = view;
        }
        return view;
    }

    @Override
    public final int size() {
        return this.z;
    }

    @Override
    public final boolean g() {
        throw null;
    }
}
