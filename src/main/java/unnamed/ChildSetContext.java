/*
 * Context element keyed by the shared Key constant, carrying a set of children.
 */
package unnamed;

import java.util.Set;

public final class ChildSetContext extends w0 {
  public static final ChildKeyType Key = new ChildKeyType(0);
  public final Set children;

  public ChildSetContext(Set children) {
    super(Key);
    this.children = children;
  }
}
