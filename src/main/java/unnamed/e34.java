package unnamed;

/**
 * Marker type DefaultHolder is used as.
 */
public interface e34 {
}
