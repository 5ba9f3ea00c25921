// Stands in for coil3's disk cache settings: the largest size in bytes, the file system and the cache directory.
package unnamed;

public final class DiskCacheConfig {
    public final long maxSizeBytes;
    public final FileSystemType fileSystem;
    public final ZipPath directory;

    public DiskCacheConfig(long maxSizeBytes, FileSystemType fileSystem, ZipPath directory) {
        this.maxSizeBytes = maxSizeBytes;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
