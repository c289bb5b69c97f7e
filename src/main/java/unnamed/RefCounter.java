/*
 * Holds one volatile int changed atomically through a static field updater. Renaming the field
 * makes newUpdater throw while the class initialises.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCounter {

  public static final AtomicIntegerFieldUpdater<RefCounter> REF_COUNT_UPDATER =
      AtomicIntegerFieldUpdater.newUpdater(RefCounter.class, "a");

  // Looked up by name through REF_COUNT_UPDATER.
  public volatile int a;

}
