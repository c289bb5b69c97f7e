package unnamed;

/**
 * What ViewFactory2 builds for class id 0: a callback bound to its owner, told apart by variant.
 */
public final class ViewOwnerLambda {
    public final ViewOwner owner;
    public final int variant;

    public ViewOwnerLambda(ViewOwner owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
