/*
 * Lazily walks a file tree depth-first from options.start, keeping a stack of per-directory walk
 * states. computeNext steps the top state, pops finished states and pushes a new state for each
 * subdirectory it meets. options.direction picks top-down or bottom-up states.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends AbstractIterator {
    public final FileWalkOptions options;
    public final ArrayDeque stack;

    public FileTreeIterator(final FileWalkOptions options) {
        super();
        this.options = options;
        this.stack = new ArrayDeque();
        final File start = (File) options.start;
        if (start.isDirectory()) {
            this.stack.push(this.createNode(start));
            return;
        }
        if (start.isFile()) {
            this.stack.push(new SingleFileState(start));
            return;
        }
        // A start that is neither a directory nor a file, such as a path that does not exist, ends
        // the iteration at once.
        this.done();
    }

    public final DirectoryState createNode(final File file) {
        final int n = ((WalkDirection) this.options.direction).ordinal();
        if (n != 0) {
            if (n == 1) {
                return new BottomUpDirectoryState(file);
            }
            SerializationUtilsKt.unexpectedBranch();
            return null;
        }
        else {
            return new TopDownDirectoryState(file);
        }
    }

    @Override
    public final void computeNext() {
        File a;
        while (true) {
            final WalkState state = (WalkState) this.stack.peek();
            if (state == null) {
                a = null;
                break;
            }
            // A null step means that state is exhausted, so it is popped and its parent resumes.
            a = state.step();
            if (a == null) {
                this.stack.pop();
                continue;
            }
            // Stop at the walk root itself, at plain files, or when the stack cannot grow further
            if (a.equals(state.root) || !a.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            }
            // A subdirectory is not reported here; it comes out later, when its own state returns
            // it as that state's root.
            this.stack.push(this.createNode(a));
        }
        if (a != null) {
            this.setNext((Object) a);
            return;
        }
        // This is reached only when the stack is empty.
        this.done();
    }
}
