/*
 * A value object for an MLLT location lookup table frame. It holds the frames between references,
 * the bytes and milliseconds per reference, and per-reference deviation arrays for bytes and
 * milliseconds. Equality and hashing cover all five fields, and the arrays are compared by
 * content.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends NamedKey {

    public final int framesBetweenReference;
    public final int bytesPerReference;
    public final int millisPerReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationLookupTableFrame(
            int[] bytesDeviations,
            int framesBetweenReference,
            int[] millisecondsDeviations,
            int bytesPerReference,
            int millisPerReference) {

        // Passes the frame id to NamedKey.
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesPerReference = bytesPerReference;
        this.millisPerReference = millisPerReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires exactly this class; null is never equal.
        if (o == null || MpegLocationLookupTableFrame.class != o.getClass()) {
            return false;
        }

        MpegLocationLookupTableFrame that = (MpegLocationLookupTableFrame) o;

        if (this.framesBetweenReference != that.framesBetweenReference
                || this.bytesPerReference != that.bytesPerReference
                || this.millisPerReference != that.millisPerReference) {

            return false;
        } else if (!Arrays.equals(this.bytesDeviations, that.bytesDeviations)) {
            return false;
        } else {
            return Arrays.equals(this.millisecondsDeviations, that.millisecondsDeviations);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 17 × 31 = 527. For example, the values 1, 2 and 3 give ((528×31+2)×31+3)×31
        // = 15731663 before the arrays are mixed in.
        int result = (((527 + this.framesBetweenReference) * 31 + this.bytesPerReference) * 31
                + this.millisPerReference) * 31;
        result = (Arrays.hashCode(this.bytesDeviations) + result) * 31;
        return Arrays.hashCode(this.millisecondsDeviations) + result;
    }
}
