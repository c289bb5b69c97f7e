/*
 * An abstract base whose only job is to call the `BaseAdapter` constructor with 0 for its
 * subclasses.
 */
package unnamed;

public abstract class ZeroArgBase extends BaseAdapter {
    protected ZeroArgBase() {
        super(0);
    }
}
