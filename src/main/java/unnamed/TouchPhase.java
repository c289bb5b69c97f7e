/*
 * Enumerates four touch phases: Up, Drag, Timeout and Cancel.
 */
package unnamed;

public enum TouchPhase {
   Up,
   Drag,
   Timeout,
   Cancel
}
