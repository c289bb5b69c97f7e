package unnamed;

/** Hilt's GeneratedComponentManager: an entry point's holder hands out its component. */
public interface ComponentProvider {
    Object generatedComponent();
}
