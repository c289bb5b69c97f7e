/*
 * Immutable record of one gesture sample: edge, progress, touch position and frame time. equals,
 * hashCode and toString all use all five fields.
 */
package unnamed;

public final class NavigationEventData {
    public final int swipeEdge;
  public final float progress;
  public final float touchX;
  public final float touchY;
  public final long frameTimeMillis;

  public NavigationEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
    this.swipeEdge = swipeEdge;
    this.progress = progress;
    this.touchX = touchX;
    this.touchY = touchY;
    this.frameTimeMillis = frameTimeMillis;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    NavigationEventData that = (NavigationEventData) other;
        // Floats are compared with != rather than Float.compare. So a NaN field never matches, and
        // 0.0f matches -0.0f, yet their Float.hashCode values differ.
        if (touchX != that.touchX) return false;
        if (touchY != that.touchY) return false;
        if (progress != that.progress) return false;
        if (swipeEdge != that.swipeEdge) return false;
        if (frameTimeMillis != that.frameTimeMillis) return false;
        return true;
  }

  @Override
  public final int hashCode() {
        // Fields are folded in the order touchX, touchY, progress, swipeEdge with factor 31, and
        // the frame time's hash is added last.
        int i = Float.hashCode(touchX) * 31;
    int combineInt = ComposerIntSetter.combine(i, touchY, 31);
    i = ComposerIntSetter.combine(combineInt, progress, 31);
    i = PathBuilder.combineInt(swipeEdge, i, 31);
        return Long.hashCode(frameTimeMillis) + i;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed name is NavigationEvent, not the class name.
    sb.append("NavigationEvent(touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
    sb.append(progress);
    sb.append(", swipeEdge=");
        sb.append(swipeEdge);
    sb.append(", frameTimeMillis=");
    return ComposerIntSetter.appendValue(sb, frameTimeMillis, ')');
  }
}
