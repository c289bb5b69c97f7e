/*
 * Media period contract over yj7: prepared with a callback and start position, it selects tracks
 * into stream arrays, seeks, discards buffered data and is released.
 */
package unnamed;

public interface MediaPeriodSource extends yj7 {
    long getBufferedPositionUs();

    void prepareSource(zy4 callback, long positionUs);

    pt8 getTrackGroups();

    void discardBuffer(long positionUs, boolean flag);

    void release();

    long seekToUs(long positionUs);

    long selectTracks(qm2[] selections, boolean[] retainFlags, da7[] streams, boolean[] resetFlags, long positionUs);

    long seekToPosition(long positionUs, bf7 seekParameters);
}
