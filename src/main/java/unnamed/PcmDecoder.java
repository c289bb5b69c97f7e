/*
 * Runs each input buffer's bytes through a CompressionCodec and stores the result, with its
 * timestamps, in the paired output buffer. The BaseDecoder superclass gets two input and two
 * output buffer slots and setBufferSize(1024). The factory methods here supply the concrete buffer
 * types, which decode then casts back.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PcmDecoder extends BaseDecoder implements TimestampSink {

    public final CompressionCodec codec;
    public final String decoderName;

    /**
     * Timestamps delivered here are dropped, because the method body is empty.
     */
    @Override // unnamed.TimestampSink
    public final void onValue(long timeUs) {
    }

    public PcmDecoder(String name, CompressionCodec compressionCodec) {
        super(new TimedNode[2], new Resettable[2]);
        this.decoderName = name;
        setBufferSize(1024);
        this.codec = compressionCodec;
    }

    @Override // unnamed.BaseDecoder
    public final InputBuffer createInputBuffer() {
        return new TimedNode();
    }

    @Override // unnamed.BaseDecoder
    public final SkippableDecoderBuffer createOutputBuffer() {
        return new OwnedDecoderBuffer(this);
    }

    @Override // unnamed.BaseDecoder
    public final String getName() {
        return this.decoderName;
    }

    @Override // unnamed.BaseDecoder
    public final DecodeError createUnexpectedDecodeError(Throwable cause) {
        return new DecodeException("Unexpected decode error", cause);
    }

    @Override // unnamed.BaseDecoder
    public final DecodeError decode(InputBuffer input, SkippableDecoderBuffer output, boolean reset) {
        DecodeException error;
        TimedNode timedNode = (TimedNode) input;
        Resettable resettable = (Resettable) output;
        // The codec sees backing-array bytes from 0 up to limit; getClass makes a null data buffer
        // fail here.
        ByteBuffer byteBuffer = timedNode.data;
        byteBuffer.getClass();
        byte[] bytes = byteBuffer.array();
        int size = byteBuffer.limit();
        try {
            error = null;
            if (error != null) {
                throw error;
            }
            CompressionCodec compressionCodec = this.codec;
            // A reset request calls codec.reset before this buffer is compressed.
            if (reset) {
                compressionCodec.reset();
            }
            CompressResult compressResult = compressionCodec.compress(bytes, 0, size);
            long timeUs = timedNode.timeUs;
            long subsampleTimeUs = timedNode.timeMillis;
            resettable.timeUs = timeUs;
            resettable.result = compressResult;
            // Long.MAX_VALUE in timeMillis means there is no separate value, so offsetUs falls
            // back to timeUs; e.g. timeUs 2000000 with timeMillis Long.MAX_VALUE gives offsetUs
            // 2000000.
            resettable.offsetUs = subsampleTimeUs == Long.MAX_VALUE ? timeUs : subsampleTimeUs;
            resettable.shouldBeSkipped = false;
            return error;
        } catch (DecodeException e) {
            return e;
        }
    }
}
