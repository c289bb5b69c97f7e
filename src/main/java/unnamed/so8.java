/*
 * Measure policy for a pane scaffold, plus helpers that hand out space to panes. b picks
 * measurables out of the content groups and returns a layout the size of the constraints, which
 * places them through a po8 block. f collects panes into a result through a qo8 callback. j
 * divides a width among a list of panes, i splits each pane's area with a neighbour, and h stores
 * the final bounds and triggers motion updates.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class so8 implements b75 {
    public final pu5 a;
    public final bp8 b;
    public final cw5 c;
    public final cw5 d;
    public final cw5 e;

    public so8(zu5 scaffoldSpec, ip8 paneValue, pu5 a, wo8 paneOrder, bp8 b) {
        this.a = a;
        this.b = b;
        // The scaffold spec, pane value and pane order are kept in bf5.t holders and read back
        // through getValue, as g() does.
        this.c = bf5.t(scaffoldSpec);
        this.d = bf5.t(paneValue);
        this.e = bf5.t(paneOrder);
    }

    @Override
    public final rw4 b(sw4 scope, List list, long l) {
        lw4 first = (lw4) p71.C0((List) list.get(0));
        lw4 second = (lw4) p71.C0((List) list.get(1));
        lw4 third = (lw4) p71.C0((List) list.get(2));
        lw4 fourth = (lw4) p71.C0((List) list.get(3));
        // Searches the first three groups for one holding more than one measurable; its second
        // element becomes extra, and only when none does is extra taken from group 4.
        List leading = list.subList(0, 3);
        int size = leading.size();
        int index = 0;
        lw4 extra;
        while (true) {
            if (index >= size) {
                extra = (lw4) p71.C0((List) list.get(4));
                break;
            }
            List group = (List) leading.get(index);
            if (group.size() > 1) {
                extra = (lw4) group.get(1);
                break;
            }
            index++;
        }
        // Width and height come from the constraints l and go straight to the layout along with
        // the po8 placement.
        int width = ck1.h(l);
        int height = ck1.g(l);
        po8 placement = new po8(l, this, scope, first, second, third, fourth, extra);
        return scope.e0(width, height, zg2.c, placement);
    }

    public final sl4 f(sw4 scope, wo8 order, lw4 measurable, ip8 paneValue, lw4 second, lw4 third, long l, Function1 callback) {
        sl4 result = i67.n();
        qo8 addPane = new qo8(paneValue, callback, this, result, measurable, scope, l, second, third);
        // The same callback runs three times, so panes are added in the fixed order order.a,
        // Primary, order.b.
        addPane.invoke(order.a);
        addPane.invoke(ep8.Primary);
        addPane.invoke(order.b);
        return i67.i(result);
    }

    public final zu5 g() {
        return (zu5) this.c.getValue();
    }

    /**
     * Bounds are stored first; the method then returns early unless z is true or l44.w matches
     * pane.d with gf0.O. Otherwise the motion for pane.c gets its c flag set and the bounds' h, c
     * and g are called.
     */
    public final void h(x24 bounds, vu5 pane, boolean z) {
        pane.h = bounds;
        qf0 motion = this.b.a(pane.c);
        if (!z && !l44.w(pane.d, gf0.O)) {
            return;
        }
        x24 current = pane.h;
        if (current != null) {
            if (!motion.c) {
                motion.c = true;
            }
            current.h();
            current.c();
            current.g();
        }
    }

    public final void i(x24 x, int spacing, vu5 pane, List list, boolean z) {
        vu5 next;
        if (list.isEmpty()) {
            next = null;
        } else {
            next = (vu5) list.get(0);
        }
        // With pane.c null, the pane gets available minus the neighbour's f but never less than
        // half, and the neighbour gets the rest. For x.c() 100, spacing 10 and neighbour f 30,
        // that is 60 and 30; for neighbour f 60, it is 45 and 45.
        if (pane.c == null) {
            int available = x.c() - spacing;
            int size = available - next.f;
            int half = available / 2;
            if (size <= half) {
                size = half;
            }
            pane.f = size;
            next.f = available - size;
        } else {
            pane.f = x.c();
        }
        if (next != null) {
            h(x24.a(x, 0, x.b + pane.f + spacing, 0, 0, 13), next, z);
        }
        h(x24.a(x, 0, 0, 0, x.b + pane.f, 7), pane, z);
    }

    public final void j(x24 x, int spacing, int innerSpacing, List list, sl4 sl, boolean z) {
        if (!list.isEmpty()) {
            // One spacing is subtracted per gap between panes; three panes with spacing 8 lose 16.
            int available = x.h() - (list.size() - 1) * spacing;
            Iterator it = list.iterator();
            int index = 0;
            int total = 0;
            while (it.hasNext()) {
                total += ((vu5) it.next()).e;
            }
            // All surplus goes to the pane with the highest b, the first one winning ties, growing
            // its e by available minus total.
            if (available > total) {
                Iterator candidates = list.iterator();
                if (!candidates.hasNext()) {
                    w65.n();
                    return;
                }
                Object best = candidates.next();
                if (candidates.hasNext()) {
                    int bestPriority = ((vu5) best).b;
                    do {
                        Object candidate = candidates.next();
                        int priority = ((vu5) candidate).b;
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (candidates.hasNext());
                }
                vu5 pane = (vu5) best;
                pane.e = available - total + pane.e;
            } else if (available < total) {
                // A shortfall scales every e by available/total and truncates, so the sum can end
                // a little below available; fitting 300 into 200 turns each e of 100 into 66.
                float scale = (float) available / total;
                int size = list.size();
                for (int k = 0; k < size; k++) {
                    vu5 pane = (vu5) list.get(k);
                    pane.e = (int) (pane.e * scale);
                }
            }
            // Panes are laid left to right from x.a, each moving the next one along by its width
            // plus spacing, and each is split against sl through i.
            int left = x.a;
            int size = list.size();
            for (; index < size; index++) {
                vu5 pane = (vu5) list.get(index);
                int width = pane.e;
                i(new x24(left, x.b, left + width, x.d), innerSpacing, pane, sl, z);
                left += width + spacing;
            }
        }
    }
}
