// Stands in for Okio's ZipFileSystem as the zip reader builds it: the archive's path, the file system it is read from and its entries by path.
package unnamed;

import java.util.Map;

public final class ZipFileIndex {
    public final ZipPath zipPath;
    public final ZipSource fileSystem;
    public final Map entries;

    public ZipFileIndex(ZipPath zipPath, ZipSource fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }

    public final ZipEntry entry(ZipPath path) {
        return (ZipEntry) this.entries.get(path);
    }
}
