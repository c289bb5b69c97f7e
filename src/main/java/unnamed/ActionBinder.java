/*
 * Forwards PlayerReleaser fields to a Visitor context: f passes g and the flags wrapped in Binder2
 * to y, and invoke passes R to L.
 */
package unnamed;

public final class ActionBinder implements in4, hn4 {
    public final PlayerReleaser might;

    public ActionBinder(PlayerReleaser might) {
        this.might = might;
    }

    @Override
    public void f(Object context, b53 flags) {
        ((Visitor) context).y(might.g, new Binder2(flags));
    }

    @Override
    public void invoke(Object context) {
        ((Visitor) context).L(might.R);
    }
}
