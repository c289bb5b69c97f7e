/*
 * Builds and keeps one Context2 from a fixed 8, the two providers and the writer.
 */
package unnamed;

public final class RenderDelegateHolder {
    public final Context2 delegate;

    public RenderDelegateHolder(final ValueProvider timing, final ValueProvider timingProvider, final OutputWriter writer) {
        super();
        this.delegate = new Context2(8, timing, timingProvider, writer);
    }
}
