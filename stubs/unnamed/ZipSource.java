// Stands in for Okio's FileSystem as Coil names it: fileSystem is the JVM's, fileSystemRoot its temporary directory.
package unnamed;

public abstract class ZipSource extends FileStore {
    public static final FileSystemType fileSystem = new FileSystemType();
    public static final ZipPath fileSystemRoot = new ZipPath(System.getProperty("java.io.tmpdir"));
}
