package unnamed;

/** Base of SingletonHolder; only its no-argument constructor is called. */
public abstract class SingletonBase {
}
