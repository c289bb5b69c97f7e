/*
 * A lifecycle listener whose four handlers default to doing nothing; pause and start only
 * null-check the host through getClass.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {

    default void handlePause(LifecycleHost fk) {
        fk.getClass();
    }

    default void handleResume(LifecycleHost fk) {}

    default void handleStart(LifecycleHost fk) {
        fk.getClass();
    }

    default void handleStop(LifecycleHost fk) {}
}
