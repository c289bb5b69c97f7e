/*
 * Single-method interface that returns an int score for a MediaCodecInfo.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecScorer {
  int score(MediaCodecInfo codecInfo);
}
