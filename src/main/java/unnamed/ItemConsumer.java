/*
 * A callback that takes an int and an object and returns nothing.
 */
package unnamed;

public interface ItemConsumer {
	void accept(int i, Object o);

}
