package unnamed;

/** ModuleHolder's module: holds the listener DeferredCall dispatches to. */
public class ListenerModule {
    public TokenListener listener;
}
