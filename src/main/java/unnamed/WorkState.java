/*
 * Four states for a unit of work: idle, enqueuing, working and failed.
 */
package unnamed;

public enum WorkState {
    IDLE,
    ENQUEUING,
    WORK,
    FAILED;

    private WorkState() {
    }
}
