/*
 * Runnable that forwards a stored Pair and two values to one of two methods on owner.f.i cast to
 * fw1: kind 0 calls p, any other kind calls r.
 */
package unnamed;

import android.util.Pair;

public final class d05 implements Runnable {
    public final int c;
    public final g05 f;
    public final Pair i;
    public final zn4 x;
    public final sy4 y;

    public d05(final g05 f, final Pair i, final zn4 x, final sy4 y, final int c) {
        this.c = c;
        this.f = f;
        this.i = i;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        int kind = this.c;
        sy4 second = this.y;
        zn4 first = this.x;
        Pair args = this.i;
        g05 owner = this.f;
        switch (kind) {
            case 0:
                ((fw1) owner.f.i).p((Integer) args.first, (rz4) args.second, first, second);
                return;
            default:
                ((fw1) owner.f.i).r((Integer) args.first, (rz4) args.second, first, second);
                return;
        }
    }
}
