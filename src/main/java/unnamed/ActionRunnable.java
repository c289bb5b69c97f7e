package unnamed;

/** An action run on one object (a session of the program's player engine). */
public interface ActionRunnable {
    void invoke(Object obj);
}
