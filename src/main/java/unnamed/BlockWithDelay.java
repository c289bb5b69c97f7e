package unnamed;

public final class BlockWithDelay implements kh3 {
    public final long delayMillis;
    public final kh3 block;

    /**
     * The trailing int is accepted but not stored.
     */
    public BlockWithDelay(long delayMillis, kh3 block, int i) {
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ae1 composer = (ae1) obj;
        ((Integer) obj2).intValue();
        ei5.d(this.delayMillis, this.block, composer, lk5.r(1));
        return d89.a;
    }
}
