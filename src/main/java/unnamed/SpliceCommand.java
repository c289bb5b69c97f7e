package unnamed;

/**
 * This is the parent class of SCTE-35 splice commands.
 */
public abstract class SpliceCommand implements MetadataEntry {

    @Override
    public String toString() {
        // Subclasses report their simple class name as the command type.
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
