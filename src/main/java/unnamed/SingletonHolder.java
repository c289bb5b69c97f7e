/*
 * Single shared instance of SingletonBase, with no behavior of its own.
 */
package unnamed;

public final class SingletonHolder extends SingletonBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
