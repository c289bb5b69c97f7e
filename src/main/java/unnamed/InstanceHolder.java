/*
 * Exposes a shared stateless instance through the static instance field.
 */
package unnamed;

public final class InstanceHolder {
  public static final InstanceHolder instance = new InstanceHolder();
}
