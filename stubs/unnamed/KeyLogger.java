// Stands in for Room's FileLock under the name KeyLogger: the inter-process lock of a database file, held on the file named after it with ".lck" added.
package unnamed;

import java.io.File;

public final class KeyLogger {
    public final File lockFile;

    public KeyLogger(String filename) {
        this.lockFile = new File(filename + ".lck");
    }
}
