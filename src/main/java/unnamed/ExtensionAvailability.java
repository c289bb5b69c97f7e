package unnamed;

/** Whether an extension can be used now; Unavailable carries the reason it cannot. */
public interface ExtensionAvailability {
}
