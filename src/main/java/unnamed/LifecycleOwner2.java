package unnamed;

/**
 * A stream source that PlayerManager plays: its URL and the int its subclasses pass (0 for
 * NamedRenderEffect, the source labelled with a MIME type). PlayerManager.kt's own rewrite holds
 * the same sources as PlayerSource, a sealed Kotlin class that Java subclasses cannot extend.
 */
public abstract class LifecycleOwner2 {
    public final String url;
    public final int kind;

    public LifecycleOwner2(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }
}
