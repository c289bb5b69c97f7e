package unnamed;

/** DeferredCall's id-0 target. */
public class ModuleHolder {
    public ListenerModule module;
}
