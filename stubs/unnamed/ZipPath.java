// Stands in for Okio's Path as Coil and the zip reader name it.
package unnamed;

import java.io.File;

public final class ZipPath extends FilePath {
    public static final String separator = File.separator;
    public static final String SEPARATOR = File.separator;

    public ZipPath(String path) {
        super(path);
    }
}
