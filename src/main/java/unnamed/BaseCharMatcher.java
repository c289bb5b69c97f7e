/*
 * Adapts sr0 to object predicates: apply casts its argument to Character and calls c, and negate
 * wraps this matcher in a BufferedSourceWrapper.
 */
package unnamed;

/** Skeletal implementation of {@link sr0}. */
public abstract class BaseCharMatcher extends sr0 {
  @Override
  public final boolean apply(Object character) {
    return this.c((Character) character);
  }

  @Override
  public sr0 negate() {
    return new BufferedSourceWrapper(this);
  }
  
}
