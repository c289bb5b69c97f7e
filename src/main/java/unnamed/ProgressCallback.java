package unnamed;

/**
 * Receives progress with the total byte count and the channel it concerns, all in one call.
 */
public abstract class ProgressCallback {

  public abstract void onProgress(float progress, long totalBytes, ProgressTarget channel);
}
