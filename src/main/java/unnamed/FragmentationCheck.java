/*
 * Holds a kind code and an expected flag, set in one of three ways: directly from two values (the
 * shared ENABLED and DISABLED instances use kind 0), from a Context, Looper and HandlerFactory
 * (kind 3), or by reading the leading bits of an ObuUnit payload against SequenceInfo flags (kind
 * 1). The parsing constructor throws UnsupportedHeaderException for several SequenceInfo settings,
 * such as stillPictureOnly or hasFrameIds, before it finishes. toString prints its own form only
 * for kind 0.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.nio.ByteBuffer;

public final class FragmentationCheck implements BoxTree {
    public static final FragmentationCheck DISABLED;
    public static final FragmentationCheck ENABLED;
    public final int kind;
    public boolean expected;

    static {
        ENABLED = new FragmentationCheck(true, 0);
        DISABLED = new FragmentationCheck(false, 0);
    }

    public FragmentationCheck(boolean value, int kind) {
        this.kind = kind;
        this.expected = value;
    }

    /**
     * Sets kind 3, and expected keeps its default false; the scheduler and both handlers are
     * created or requested but not stored.
     */
    public FragmentationCheck(Context context, Looper looper, HandlerFactory handlerFactory) {
        this.kind = 3;
        new SubscriptionScheduler(context.getApplicationContext());
        handlerFactory.handlerFor(looper, null);
        handlerFactory.handlerFor(Looper.getMainLooper(), null);
    }

    public FragmentationCheck(SequenceInfo sequence, ObuUnit obu) throws UnsupportedHeaderException {
        this.kind = 1;
        boolean nonZero = true;
        int type = obu.type;
        ByteBuffer payload = obu.payload;
        ei5.require(type == 6 || type == 3);
        // Only the first few header bytes are needed
        int length = Math.min(4, payload.remaining());
        // The copy comes from a read-only view, so the caller's payload position is unchanged; a
        // payload shorter than 4 bytes gives a shorter header.
        byte[] header = new byte[length];
        payload.asReadOnlyBuffer().get(header);
        jl0 bits = new jl0(header, length);
        if (sequence.stillPictureOnly) {
            throw new UnsupportedHeaderException();
        }
        // A leading set bit ends parsing here with expected false.
        if (bits.nextBit()) {
            this.expected = false;
        } else {
            int frameType = bits.nextBits(2);
            boolean shown = bits.nextBit();
            if (sequence.hasTimingInfo) {
                throw new UnsupportedHeaderException();
            }
            if (!shown) {
                this.expected = true;
            } else {
                // The flag bit is read only for frame types 1 and 2; types 0 and 3 take it as true
                // without consuming a bit.
                boolean flag = frameType != 3 && frameType != 0 ? bits.nextBit() : true;
                bits.skipOne();
                if (!sequence.allowsScreenContent) {
                    throw new UnsupportedHeaderException();
                }
                if (bits.nextBit()) {
                    if (!sequence.allowsIntegerMv) {
                        throw new UnsupportedHeaderException();
                    }
                    bits.skipOne();
                }
                if (sequence.hasFrameIds) {
                    throw new UnsupportedHeaderException();
                }
                if (frameType != 3) {
                    bits.skipOne();
                }
                bits.skipBits(sequence.orderHintBits);
                // With the flag rule above, this 3-bit skip runs only for frame type 1 whose flag
                // bit was 0; after it, expected is false only when types 1 or 2 read eight zero
                // bits.
                if (frameType != 2 && frameType != 0 && !flag) {
                    bits.skipBits(3);
                }
                // For frame types 3 and 0 the value is implied as 255 without reading
                this.expected = (frameType != 3 && frameType != 0 ? bits.nextBits(8) : 255) == 0 ? false : nonZero;
            }
        }
    }

    public void setExpected(boolean expected) {
        if (this.expected == expected) {
            return;
        }
        this.expected = expected;
    }

    @Override
    public String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        return StringBuilders.appendAndClose(new StringBuilder("IncorrectFragmentation{expected="), !this.expected, "}");
    }
}
