/*
 * Base type that holds a non-null File; subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
