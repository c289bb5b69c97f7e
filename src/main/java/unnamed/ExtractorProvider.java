/*
 * Supplies arrays of extractors. By default the Uri and map overload ignores both arguments and
 * delegates to createExtractors.
 */
package unnamed;
import androidx.media3.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider
{
    default Extractor[] createExtractorsFor(final Uri uri, final Map map) {
        return this.createExtractors();
    }
    
    Extractor[] createExtractors();
}
