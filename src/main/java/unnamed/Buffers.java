package unnamed;

/** A buffer-backed helper that carries the mode it was made for (RecordReceiverTools.fallbackSink: 13). */
public final class Buffers {
    public final int mode;

    public Buffers(int mode) {
        this.mode = mode;
    }
}
