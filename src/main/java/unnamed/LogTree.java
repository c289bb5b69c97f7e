package unnamed;

import timber.log.Timber;

/**
 * timber.log.Timber.Forest under the name MediaStorage uses: trace(tag) is Timber.tag(tag), the
 * tree that logs the next call under that tag.
 */
public final class LogTree {
    public static final LogTree INSTANCE = new LogTree();

    private LogTree() {
    }

    public final Timber.Tree trace(String tag) {
        return Timber.Forest.tag(tag);
    }
}
