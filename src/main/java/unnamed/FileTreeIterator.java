/*
 * Walks a file tree depth-first with a stack of per-directory states and yields one File per
 * computeNext. The constructor seeds the stack from the root. Each step asks the top state for its
 * next file, descends into subdirectories by pushing a new state, and pops states that run dry.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends AbstractIterator {
    public final FileTreeWalk root;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTreeWalk root) {
        this.root = root;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        File file = (File) root.b;
        if (file.isDirectory()) {
            arrayDeque.push(createWalker(file));
        } else if (file.isFile()) {
            arrayDeque.push(new SingleFileState(Objects.requireNonNull(file)));
        } else {
            // A root that is neither a directory nor a file gets the same k value, 2, as an
            // exhausted walk, so nothing is yielded.
            this.k = 2;
        }
    }

    public final DirectoryState createWalker(File file) {
        int ordinal = ((FileWalkDirection) this.root.c).ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryState(Objects.requireNonNull(file));
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryState(Objects.requireNonNull(file));
        }
        UnreachableHandler.fail();
        return null;
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            WalkState state = (WalkState) this.stack.peek();
            if (state == null) {
                file = null;
                break;
            }
            file = state.step();
            if (file == null) {
                this.stack.pop();
            } else if (file.equals(state.root) || !file.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                this.stack.push(createWalker(file));
            }
        }
        if (file != null) {
            this.l = file;
            this.k = 1;
        } else {
            this.k = 2;
        }
    }
}
