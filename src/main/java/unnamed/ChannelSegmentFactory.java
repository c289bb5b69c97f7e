/*
 * Function reference to createSegment. Given a segment id and the previous segment, it builds a
 * new ChannelSegment that takes both and the previous segment's y field.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChannelSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final ChannelSegmentFactory instance = new ChannelSegmentFactory(2, ChannelSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        long j = ((Number) p1).longValue();
        ChannelSegment segment = (ChannelSegment) p2;
        ChannelSegment nullSegment = ChannelSegmentKt.a;
        // requireNonNull throws NullPointerException when the previous segment's y is null, so no
        // segment is built in that case.
        return new ChannelSegment(j, segment, Objects.requireNonNull(segment.y), 0);
    }

    public ChannelSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
