/*
 * Keeps a label alongside the name, which is passed to LifecycleOwner2 together with 0.
 */
package unnamed;

public final class NamedRenderEffect extends LifecycleOwner2 {
    public final String label;

    public NamedRenderEffect(String encodedName, String label) {
        super(encodedName, 0);
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
