// Stands in for Okio's FileMetadata: what a file system knows of one path.
package unnamed;

public final class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final Long size;
    public final Long lastModified;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, Long size, Long lastModified) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.size = size;
        this.lastModified = lastModified;
    }
}
