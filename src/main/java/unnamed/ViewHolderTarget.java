package unnamed;

/** DeferredCall's non-zero-id target: its view is a TouchHost. */
public class ViewHolderTarget {
    public Object view;
}
