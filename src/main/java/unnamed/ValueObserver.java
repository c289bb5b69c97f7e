package unnamed;

/**
 * Function1 receiving each new value; the argument type is unchecked.
 */
public interface ValueObserver {
    void onChanged(Object obj);
}
