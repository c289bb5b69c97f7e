/*
 * Adds no members to BaseObserver; it only names a distinct observer type.
 */
package unnamed;

public interface ResultObserver extends BaseObserver {
}
