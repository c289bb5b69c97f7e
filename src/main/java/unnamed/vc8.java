/*
 * Default h runs t over a byte range with uc8.c options, collects output through a q7 around a wx3
 * builder, and wraps the built result in vp1.
 */
package unnamed;

public interface vc8 {
    void t(byte[] data, int offset, int length, uc8 options, lk1 output);

    default kc8 h(byte[] data, int offset, int length) {
        xx3 ignored = ay3.f;
        wx3 builder = new wx3(4, 0);
        q7 consumer = new q7(builder, 28);
        t(data, offset, length, uc8.c, consumer);
        return new vp1(builder.g());
    }

    int x();

    default void reset() {
    }
}
