package unnamed;

import androidx.media3.decoder.Decoder;

/**
 * Adds a long-valued onValue callback on top of media3's Decoder.
 */
public interface TimestampSink extends Decoder {
   void onValue(long value);
}
