/*
 * Operation that removes count slots, taken from int argument 0, ending at the end of the writer's
 * current parent group. Before removal, each affected value is notified: n07 values go to the
 * remember manager and ScopeUpdateScope values get c(). The slots are then removed, and the
 * writer's slot cursor is pulled back by count if it sat at or after the group's first slot.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class so5 extends xo5 {
    public static final so5 c = new so5(1, 0, 2);

    @Override
    public final void a(g71 arguments, yt applier, fx7 writer, l07 rememberManager, yo5 context) {
        int count = arguments.b(0);
        int parent = writer.v;
        int start = writer.W(writer.b, writer.v(parent));
        int end = writer.g(writer.b, writer.v(parent + 1));
        // Math.max keeps the loop inside the group when count exceeds its slots: start 2, end 5
        // and count 10 visit slots 2 to 4.
        for (int slot = Math.max(start, end - count); slot < end; slot++) {
            Object value = writer.c[writer.h(slot)];
            if (value instanceof n07) {
                rememberManager.e((n07) value);
            } else if (value instanceof ScopeUpdateScope) {
                ((ScopeUpdateScope) value).c();
            }
        }
        // This positivity check comes after the notification loop, which does nothing when count
        // <= 0.
        if (count <= 0) {
            fe1.a("Check failed");
        }
        int group = writer.v;
        int firstSlot = writer.W(writer.b, writer.v(group));
        int removeStart = writer.g(writer.b, writer.v(group + 1)) - count;
        if (removeStart < firstSlot) {
            fe1.a("Check failed");
        }
        writer.R(removeStart, count, group);
        // A cursor at or after firstSlot is shifted down by count.
        int current = writer.i;
        if (current >= firstSlot) {
            writer.i = current - count;
        }
    }

    public so5(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
