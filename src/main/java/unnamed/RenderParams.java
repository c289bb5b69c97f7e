package unnamed;

/** The options Renderer.render takes; left to the implementation, no caller reads them here. */
public interface RenderParams {
}
