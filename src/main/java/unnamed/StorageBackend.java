/*
 * Groups four getters behind one AutoCloseable handle, which users close when done.
 */
package unnamed;

public interface StorageBackend extends AutoCloseable {
    ZipPath getMetadata();

    BufferedInput getCache();

    ZipSource getFileSystem();

    MixedUtils getSettings();
}
