/*
 * Operation that copies the slot data of a resolved movable-content state into the current writer,
 * then points recompose scopes at a new owner. The state comes from argument 0 or, if that is
 * null, from the parent in argument 1, looked up with the reference in argument 2. The writer's
 * group and slot positions are saved before the transfer and restored after it, so the insertion
 * leaves the writer's cursor where it was.
 */
package unnamed;

import java.util.List;

public final class sn5 extends xo5 {
    public static final sn5 c = new sn5(0, 4, 1);

    @Override
    public final void a(g71 arguments, yt applier, fx7 writer, l07 rememberManager, yo5 context) {
        i65 reference = (i65) arguments.c(2);
        i65 target = (i65) arguments.c(3);
        se1 parent = (se1) arguments.c(1);
        h65 state = (h65) arguments.c(0);
        // If no state was passed directly it is resolved through the parent; when that also fails,
        // the message goes to fe1.b and the method returns without changes.
        if (state == null) {
            state = parent.p(reference);
            if (state == null) {
                fe1.b("Could not resolve state for movable content");
                h.m();
                return;
            }
        }
        cx7 table = ex7.d(state.a);
        // Precondition: writer.n must be 0 and writer.y of the next group must be 1, or fe1.a
        // receives "Check failed".
        if (writer.n > 0 || writer.y(writer.t + 1) != 1) {
            fe1.a("Check failed");
        }
        // Saved because the insertion calls below move the writer's cursor.
        int savedGroup = writer.t;
        int savedSlot = writer.i;
        int savedSlotEnd = writer.j;
        writer.a(1);
        writer.Y();
        writer.d();
        fx7 tableWriter = table.l();
        List anchors;
        // tableWriter.e runs on both paths, with false when the transfer throws (before the
        // exception propagates) and true otherwise.
        try {
            anchors = ia9.A(tableWriter, 2, writer, false, true, true);
        } catch (Throwable th) {
            tableWriter.e(false);
            throw th;
        }
        tableWriter.e(true);
        writer.k();
        writer.j();
        writer.t = savedGroup;
        writer.i = savedSlot;
        writer.j = savedSlotEnd;
        ex6 owner = (ex6) target.c;
        // Each anchor returned by the transfer is resolved in the writer, and every slot holding a
        // dx6 gets its a field set to the owner taken from target.c.
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                Object slot = writer.V((ci3) anchors.get(index));
                dx6 scope = null;
                if (slot instanceof dx6) {
                    scope = (dx6) slot;
                }
                if (scope != null) {
                    scope.a = owner;
                }
            }
        }
    }

    public sn5(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
