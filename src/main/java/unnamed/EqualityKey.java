package unnamed;

/** The kind of the extension service actions that PlaylistViewModel2.launchAction runs (ServiceToggle ...). */
public interface EqualityKey {
}
