package unnamed;

import androidx.core.view.ContentInfoCompat;

/**
 * Thin class: androidx.core's ContentInfoCompat (the content offered to a view); info reads it
 * through the real class.
 */
public final class ContentPayload {
    public final ContentInfoCompat content;
    public final ContentPayloadInfo info;

    public ContentPayload(ContentInfoCompat content) {
        this.content = content;
        this.info = new ContentPayloadInfo(content);
    }

    @Override
    public String toString() {
        return this.content.toString();
    }
}
