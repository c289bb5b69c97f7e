/*
 * Pairs a ParsableBuffer with a repeat count and passes the count, plus a fixed second argument of
 * 1, to BaseBuffer.
 */
package unnamed;

public final class CountedSpec extends BaseBuffer {
    public final ParsableBuffer spec;

    public CountedSpec(int repeatCount, ParsableBuffer spec) {
        super(repeatCount, 1);
        this.spec = spec;
    }
}
