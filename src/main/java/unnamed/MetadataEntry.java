package unnamed;

/**
 * The entry type of the copied Media3 metadata classes (TimedMetadata is their Metadata). Media3's
 * own Metadata.Entry on this class path is Parcelable and these copies write no parcels, so they
 * keep this interface of their own; it declares no members.
 */
public interface MetadataEntry {
}
