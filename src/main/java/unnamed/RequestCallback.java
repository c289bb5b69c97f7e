package unnamed;

/**
 * The callback an IntentRequest carries with its Intent.
 */
public interface RequestCallback {
}
