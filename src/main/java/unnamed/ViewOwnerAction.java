package unnamed;

/**
 * What ViewFactory2 builds for every other class id: an action bound to its owner, told apart by
 * variant.
 */
public final class ViewOwnerAction {
    public final ViewOwner owner;
    public final int variant;

    public ViewOwnerAction(ViewOwner owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
