package unnamed;

import java.io.File;

/**
 * Where the log reader exports a log (ConfigScreenContent case 6): a folder of this device that
 * the user can reach, where each export is a copy under the log's own name.
 */
public final class ExportHolder {
    public final File directory;

    public ExportHolder(File directory) {
        this.directory = directory;
    }

    /** The file an export of the log named fileName goes to; the folder is made when missing. */
    public File target(String fileName) {
        directory.mkdirs();
        return new File(directory, fileName);
    }
}
