package unnamed;

/**
 * A channel group of a playlist: its display name and the stable reference that identifies it
 * (StableReferenceProperty reads it; ServerDispatchLambda keeps groups whose name is not empty).
 */
public final class GroupEntity {
    public final String name;
    public final String stableReference;

    public GroupEntity(String name, String stableReference) {
        this.name = name;
        this.stableReference = stableReference;
    }
}
