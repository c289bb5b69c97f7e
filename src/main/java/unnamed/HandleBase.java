package unnamed;

/** Base of ReleasableHandle; its subclass calls only the no-argument constructor. */
public abstract class HandleBase {
}
