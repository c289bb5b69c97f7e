package unnamed;

public interface StreamListener extends BaseListener {
    /**
     * Receives each data chunk as it becomes ready.
     */
    void onDataReady(DataChunk chunk);
}
