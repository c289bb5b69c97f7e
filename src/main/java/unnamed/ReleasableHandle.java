/*
 * A HandleBase subclass that only records the HandleOwner it was created with.
 */
package unnamed;

public final class ReleasableHandle extends HandleBase {
	public final HandleOwner owner;

	public ReleasableHandle(HandleOwner owner) {
		this.owner = owner;
	}
}
