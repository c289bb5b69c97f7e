/*
 * Change operation that stores an AuxUpdate built from the remember tracker on the slot editor's
 * current group, then skips that group.
 */
package unnamed;

public final class LazyStickyPlaceholder extends ChangeOperation {
    public static final LazyStickyPlaceholder EMPTY = new LazyStickyPlaceholder(0, 0, 3);

    @Override
    public final void execute(NodeApplier measureScope, OperationArgs constraints, SlotEditor placeables, RememberTracker it, OperationContext state) {
        // currentGroup must be read before skipGroup moves the editor past it.
        placeables.updateAux(placeables.currentGroup(), new AuxUpdate(it, 12));
        placeables.skipGroup();
    }

    public LazyStickyPlaceholder(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
