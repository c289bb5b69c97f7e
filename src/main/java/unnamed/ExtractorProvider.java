package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider
{
    /**
     * The default ignores the URI and the map and returns createExtractors().
     */
    default StreamExtractor[] createExtractorsFor(final Uri uri, final Map map) {
        return this.createExtractors();
    }
    
    StreamExtractor[] createExtractors();
}
