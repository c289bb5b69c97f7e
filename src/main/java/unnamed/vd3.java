/*
 * Mutable builder for the fields that a() hands to a new wd3. The no-argument constructor sets
 * most ints to -1, r to Long.MAX_VALUE, x to -1, z and K to 1, and c to xz6.y. The setters b, c
 * and e write E, G and F, and d stores its string after passing it through e35.q.
 */
package unnamed;

import java.util.List;

public final class vd3 {
    public byte[] A;
    public c81 C;
    public int H;
    public int I;
    public String a;
    public String b;
    public String d;
    public int e;
    public int f;
    public String j;
    public q25 k;
    public String l;
    public String m;
    public List p;
    public pb2 q;
    public boolean s;
    public int y;
    public ay3 c;
    public int h;
    public int i;
    public int n;
    public int o;
    public long r;
    public int t;
    public int u;
    public int v;
    public int w;
    public float x;
    public float z;
    public int B;
    public int D;
    public int E;
    public int F;
    public int G;
    public int J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int g;

    public vd3() {
        xx3 ignored = ay3.f;
        c = xz6.y;
        h = -1;
        i = -1;
        n = -1;
        o = -1;
        r = Long.MAX_VALUE;
        t = -1;
        u = -1;
        v = -1;
        w = -1;
        x = -1.0F;
        z = 1.0F;
        B = -1;
        D = -1;
        E = -1;
        F = -1;
        G = -1;
        J = -1;
        K = 1;
        L = -1;
        M = -1;
        N = 0;
        g = 0;
    }

    public final wd3 a() {
        return new wd3(this);
    }

    public final void b(int value) {
        E = value;
    }

    public final void c(int value) {
        G = value;
    }

    public final void d(String value) {
        m = e35.q(value);
    }

    public final void e(int value) {
        F = value;
    }

    /**
     * This constructor sets no defaults, so every field keeps Java's zero value: r is 0 and z is
     * 0.0 rather than Long.MAX_VALUE and 1.0, and c is null.
     */
    public vd3(int marker) {
    }
}
