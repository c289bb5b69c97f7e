/*
 * Chooses the file set for an extension id and opens it through the repository. An id with stored
 * files uses them. An id without stored files falls back to DEFAULT_FILES only when the store
 * holds something besides the manifest, and to NoFiles.INSTANCE otherwise. The chosen set goes to
 * open along with the context and callback.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public interface ResourceOpener {

    static Object openResource(final ResourceOpener opener, final String s, final RequestContext context, final ResultCallback callback) {
        // Only ExtensionRepository implementations work here; any other opener fails this cast
        // with ClassCastException.
        final ExtensionRepository repository = (ExtensionRepository) opener;

        // For a null id, getClass throws NullPointerException before the store is queried.
        s.getClass();
        Collection files = repository.store.filesFor(s);
        if (files.isEmpty()) {
            files = ExtensionRepository.DEFAULT_FILES;
            ExtensionStore jsonCache = repository.store;
            boolean hasContent = false;
            // The three key scans run while holding the store's monitor; open is called only after
            // it is released.
            synchronized (jsonCache) {
                final ExtensionEntries entries = jsonCache.entriesFor(s);
                // anything besides the manifest counts as content
                scan:
                {
                    for (Object key : entries.rootEntries.keySet()) {
                        if (!Intrinsics.areEqual((String) key, "manifest")) {
                            hasContent = true;
                            break scan;
                        }
                    }
                    for (Object key : entries.fileEntries.keySet()) {
                        // Keys under "manifest/" are ignored: "manifest/icon" does not count as
                        // content, but "assets/x" does.
                        if (!StringSplitter.startsWith((String) key, "manifest/", false)) {
                            hasContent = true;
                            break scan;
                        }
                    }
                    for (Object key : entries.extraEntries.keySet()) {
                        if (!StringSplitter.startsWith((String) key, "manifest/", false)) {
                            hasContent = true;
                            break scan;
                        }
                    }
                }
            }
            if (!hasContent) {
                files = null;
            }
            if (files == null) {
                files = NoFiles.INSTANCE;
            }
        }
        final Set set = (Set) files;
        return ((ExtensionRepository) opener).open(s, context, set, callback);
    }
}
