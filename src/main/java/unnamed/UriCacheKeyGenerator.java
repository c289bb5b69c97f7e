/*
 * Builds a cache key for a Uri. Non-resource URIs use their full string. "android.resource" URIs
 * add "-" and the night-mode bits of the current configuration (uiMode & 48): "-32" in night mode
 * and "-16" in day mode, so each mode gets its own entry.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyGenerator implements wa4 {
    @Override
    public final String a(Object data, fp5 options) {
        Uri uri = (Uri) data;
        if (!l44.w(uri.getScheme(), "android.resource")) {
            return uri.toString();
        }
        Configuration configuration = options.a.getResources().getConfiguration();
        Bitmap.Config[] configs = j.a;
        // Resource URIs are keyed by night mode as well.
        return uri + "-" + (configuration.uiMode & 48);
    }
}
