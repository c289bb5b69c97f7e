/*
 * Keeps a ParentComponent, a value produced by a82.a from a new HolderValueFactory, and a self
 * field that refers back to the instance.
 */
package unnamed;

public final class SharedStateHolder implements x6, w7, ri3 {
	public final SharedStateHolder self = this;
	public final ParentComponent store;
	public final np6 lazyValue;

	public SharedStateHolder(ParentComponent store) {
		this.store = store;
		this.lazyValue = a82.a(new HolderValueFactory());
	}
}
