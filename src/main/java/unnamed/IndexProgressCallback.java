/*
 * Receiver for index events: an index change, an index selection, and a float value reported for
 * an index.
 */
package unnamed;

public interface IndexProgressCallback {
    void onIndexChanged(int i);

    void onIndexProgress(int i, float f);

    void onIndexSelected(int i);
}
