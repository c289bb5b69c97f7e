/*
 * Yields the root first, then each direct child from root.listFiles() in listing order, then null.
 * The listing is taken once, on the second call.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileIterator {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    public DirectoryFileIterator(File root) {
        super(root);
    }

    @Override
    public final File next() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        if (children != null && childIndex >= children.length) {
            return null;
        }
        if (children == null) {
            children = root.listFiles();
            // A null or empty listing ends the iteration right away.
            if (children == null || children.length == 0) {
                return null;
            }
        }
        return children[childIndex++];
    }
}
