package unnamed;

import androidx.media3.common.MimeTypes;

/** media3's MimeTypes.normalizeMimeType (SchemeData normalises its MIME type with it). */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
