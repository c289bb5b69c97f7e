/*
 * Exposes the DefaultValue.DEFAULT constant through one static field for shared use.
 */
package unnamed;

public abstract class DefaultHolder2 {
  public static final DefaultValue defaultValue = DefaultValue.DEFAULT;
}
