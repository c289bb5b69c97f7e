/*
 * Mutable pair of start and end times. The no-argument constructor fills both with Long.MIN_VALUE
 * + 1, and the three-argument form ignores its flags.
 */
package unnamed;

public final class StartEndTimestamps {
    public long startUs;
    public long endUs;

    public StartEndTimestamps() {
        // Both timestamps start out unset.
        startUs = -9223372036854775807L;
        endUs = -9223372036854775807L;
    }

    public StartEndTimestamps(int flags, long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public StartEndTimestamps(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
