package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The widget cache's file filter (kind 2): the cached ".json" files of the cache directory. */
public final class FileFilterFunction implements FileFilter {
    public final int kind;

    public FileFilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
