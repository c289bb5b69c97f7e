package unnamed;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

/**
 * Thin class: the read side of androidx.core's ContentInfoCompat (source, clip, flags), as
 * ReceiveContentHelper reads it; each member hands on to the real one.
 */
public final class ContentPayloadInfo {
    private final ContentInfoCompat content;

    public ContentPayloadInfo(ContentInfoCompat content) {
        this.content = content;
    }

    public int getSource() {
        return this.content.getSource();
    }

    public ClipData getClip() {
        return this.content.getClip();
    }

    public int getFlags() {
        return this.content.getFlags();
    }
}
