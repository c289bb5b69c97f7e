/*
 * Iterator over c06 that fails fast: B records the counter y.x.y at creation and after each
 * remove, and next calls h.q() once that counter has moved.
 */
package unnamed;

public final class d06 extends fj3 {
    public boolean A;
    public Object z;
    public final c06 y;
    public int B;

    public d06(final c06 y) {
        super(y.f, y.x);
        this.y = y;
        this.B = y.x.y;
    }

    @Override
    public final Object next() {
        if (this.y.x.y == this.B) {
            Object next = this.z = super.next();
            this.A = true;
            return next;
        }
        h.q();
        return null;
    }

    @Override
    public final void remove() {
        // Only one remove per next: A is cleared after removing, so a second call reaches h.v(); B
        // and the i field are adjusted so iteration continues.
        if (this.A) {
            Object last = this.z;
            c06 map = this.y;
            map.remove(last);
            this.z = null;
            this.A = false;
            this.B = map.x.y;
            i--;
            return;
        }
        h.v();
    }
}
