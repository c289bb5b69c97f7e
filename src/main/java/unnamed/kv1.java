package unnamed;

/** media3-decoder's Decoder (TimestampSink is the copy of SubtitleDecoder, which extends it). */
public interface kv1 extends androidx.media3.decoder.Decoder {
}
