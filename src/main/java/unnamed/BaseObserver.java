package unnamed;

/** The observer type ResultObserver extends; it declares no member of its own. */
public interface BaseObserver {
}
