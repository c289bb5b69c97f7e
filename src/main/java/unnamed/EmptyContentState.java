/*
 * ContentState subclass with no fields or methods of its own.
 */
package unnamed;

public final class EmptyContentState extends ContentState {
}
