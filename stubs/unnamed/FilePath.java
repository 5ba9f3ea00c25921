// Stands in for Okio's Path: a file system path, compared by its text. Every path made here is a ZipPath.
package unnamed;

import java.io.File;

public class FilePath implements Comparable {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    /** child under this path; an absolute child stands for itself. */
    public final ZipPath resolve(String child) {
        if (child.startsWith(File.separator)) {
            return new ZipPath(child);
        }
        return new ZipPath(this.path.endsWith(File.separator) ? this.path + child : this.path + File.separator + child);
    }

    /** The enclosing path, or null for a root or a single name. */
    public final ZipPath parent() {
        String parent = new File(this.path).getParent();
        return parent == null ? null : new ZipPath(parent);
    }

    public final String name() {
        return new File(this.path).getName();
    }

    public final File toFile() {
        return new File(this.path);
    }

    @Override
    public final int compareTo(Object other) {
        return this.path.compareTo(((FilePath) other).path);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(this.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
