package unnamed;

public interface Renderer {

   /**
    * Single render entry point. Its result type is left to the implementation.
    */
   Object render(FloatTransform transform, Float viewportWidth, Float viewportHeight, OneArgFunction callback, RenderParams options);
}
