/*
 * Layout wrapper that hands every measurement to the IntrinsicsPolicy of the node it wraps. Each
 * of the four intrinsic queries, and measure, reads the node's policy and its owner's root
 * wrapper. It then passes this wrapper, that root wrapper and the size or constraints to the
 * matching policy method. measureHeight goes through MeasureHelper instead and records its answer
 * in sizeHolder.
 */
package unnamed;

public final class MeasurableWrapper extends NodeWrapper {
    public final LayoutNode node;

    public MeasurableWrapper(LayoutNode rc) {
        super(rc);
        this.node = rc;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutNode rc = this.node;
        IntrinsicsPolicy intrinsicsPolicy = rc.policy;
        LayoutOwner layoutOwner = rc.owner;
        // getClass acts as a null check, so a node without an owner throws NullPointerException
        // here, before the policy is reached.
        layoutOwner.getClass();
        NodeWrapper it = layoutOwner.rootWrapper();
        it.getClass();
        return intrinsicsPolicy.maxIntrinsicHeight(this, it, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutNode rc = this.node;
        IntrinsicsPolicy intrinsicsPolicy = rc.policy;
        LayoutOwner layoutOwner = rc.owner;
        layoutOwner.getClass();
        NodeWrapper it = layoutOwner.rootWrapper();
        it.getClass();
        return intrinsicsPolicy.minIntrinsicHeight(this, it, i);
    }

    @Override
    public final Placeable measure(long j) {
        // The constraints are stored first, so they are already set on this wrapper while the
        // policy measures.
        setConstraints(j);
        new Constraints(j);
        LayoutNode rc = this.node;
        IntrinsicsPolicy intrinsicsPolicy = rc.policy;
        LayoutOwner layoutOwner = rc.owner;
        layoutOwner.getClass();
        NodeWrapper it = layoutOwner.rootWrapper();
        it.getClass();
        // The size the policy returns becomes this wrapper's measured size, and the wrapper itself
        // is returned as the Placeable.
        NodeWrapper.setMeasuredSize(this, intrinsicsPolicy.measure(this, it, j));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutNode rc = this.node;
        IntrinsicsPolicy intrinsicsPolicy = rc.policy;
        LayoutOwner layoutOwner = rc.owner;
        layoutOwner.getClass();
        NodeWrapper it = layoutOwner.rootWrapper();
        it.getClass();
        return intrinsicsPolicy.maxIntrinsicWidth(this, it, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutNode rc = this.node;
        IntrinsicsPolicy intrinsicsPolicy = rc.policy;
        LayoutOwner layoutOwner = rc.owner;
        layoutOwner.getClass();
        NodeWrapper it = layoutOwner.rootWrapper();
        it.getClass();
        return intrinsicsPolicy.minIntrinsicWidth(this, it, i);
    }

    @Override
    public final int measureHeight(AlignmentKey v) {
        int popToken = MeasureHelper.measureSelf(this, v);
        // The measured value is recorded in sizeHolder under the same alignment key before it is
        // returned, so the two always match.
        this.sizeHolder.record(popToken, v);
        return popToken;
    }
}
