package unnamed;

/** Base of CountedSpec: a repeat count and a step (CountedSpec passes 1). */
public abstract class BaseBuffer {
    public final int repeatCount;
    public final int step;

    protected BaseBuffer(int repeatCount, int step) {
        this.repeatCount = repeatCount;
        this.step = step;
    }
}
