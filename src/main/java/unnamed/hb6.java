package unnamed;

/** The origin of a call that UserCallable.callAsUser forwards; USER is the only one its caller names. */
public enum hb6 {
    USER
}
