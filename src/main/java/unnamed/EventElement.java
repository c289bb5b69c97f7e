package unnamed;

/**
 * Marker type EventCallback extends. (NodeElement is the Compose modifier element in
 * NodeElement.kt, another thing.)
 */
public interface EventElement {
}
