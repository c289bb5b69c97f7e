/*
 * An empty final subclass of CancellableBase that adds no members.
 */
package unnamed;

public final class SimpleCallbackAdapter extends CancellableBase {
}
