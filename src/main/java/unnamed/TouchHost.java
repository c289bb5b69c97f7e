package unnamed;

/** The view of DeferredCall's other target; holds the listener it dispatches to. */
public class TouchHost {
    public TokenListener listener;
}
