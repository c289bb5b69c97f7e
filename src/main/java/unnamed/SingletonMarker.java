/*
 * Stateless MarkerBase subclass meant to be used through its shared INSTANCE.
 */
package unnamed;

public final class SingletonMarker extends MarkerBase {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
