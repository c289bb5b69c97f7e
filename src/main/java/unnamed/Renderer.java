/*
 * Declares one render call that takes a transform, an optional viewport size, a callback and
 * options.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Renderer {

   Object render(FloatTransform transform, Float viewportWidth, Float viewportHeight, Function1 callback, RenderParams options);
}
