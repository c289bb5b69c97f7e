package unnamed;

/**
 * Base of the copied ID3 frames (Media3's Id3Frame): the frame id, which toString prints.
 */
public abstract class NamedKey implements MetadataEntry {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
