/*
 * Asks for a child to be revealed and works out the child's bounds in this node's own coordinates,
 * but only once this node has been placed. onPlaced sets dirty. revealChild runs the reveal work
 * in a scope through EmptyArrays.runScoped, using the child coordinates and a lazy bounds
 * provider. tryCreateRecord produces a result only if this node is attached and dirty, the child
 * node is attached, and the provider returns bounds. It then maps those bounds from the child's
 * coordinate space into this node's space.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConditionalRecordNode extends Node2 implements RevealParent, PlacementListener {
    public ScopeHandle scope;
    /**
     * Set to true by onPlaced. tryCreateRecord returns null for as long as it is false.
     */
    public boolean dirty;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        this.dirty = true;
    }

    @Override
    public final Object revealChild(LayoutHandle childCoordinates, LazyBounds boundsProvider, Continuation continuation) {
        Object result = EmptyArrays.runScoped(new BackgroundSyncCoroutine(this, childCoordinates, boundsProvider, new SwitchedTaskLambda(2, this, childCoordinates, boundsProvider), null, 0), continuation);
        // Any result other than the suspension marker becomes Unit, so callers only ever see
        // completion or suspension.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Bounds tryCreateRecord(ConditionalRecordNode node, LayoutHandle childCoordinates, LazyBounds boundsProvider) {
        // A detached node, or one not yet placed, has no usable coordinates, so no record is made.
        if (!node.isAttached || !node.dirty) {
            return null;
        }
        LayoutHandle ownCoordinates = EmptyArrays.requireCoordinates(node);
        // The child is treated as absent once its node has detached. The null check below then
        // returns null.
        if (!childCoordinates.node().isAttached) {
            childCoordinates = null;
        }
        if (childCoordinates == null) {
            return null;
        }
        // The provider is called only after every attachment check has passed, so a detached child
        // never causes a bounds computation.
        Bounds bounds = (Bounds) boundsProvider.invoke();
        if (bounds != null) {
            // Converts the bounds from the child's coordinates into this node's coordinates.
            return BoundsMath.transformBounds(ownCoordinates, childCoordinates, bounds);
        }
        return null;
    }
}
