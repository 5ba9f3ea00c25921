// Stands in for Okio's JVM file system (FileSystem.SYSTEM).
package unnamed;

public final class FileSystemType extends ZipSource {
}
