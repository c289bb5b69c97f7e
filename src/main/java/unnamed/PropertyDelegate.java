package unnamed;

/**
 * Reads a delegated property value for a given receiver and metadata.
 */
public interface PropertyDelegate {
    Object getValue(Object thisRef, PropertyMetadata propertyMetadata);
}
