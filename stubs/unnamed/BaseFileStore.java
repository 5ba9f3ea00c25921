package unnamed;

import java.io.File;

// Stands in for the DataStore copy's file-backed storage base: a FileSource whose file is the one
// it was made over.
public abstract class BaseFileStore extends FileSource {
    public BaseFileStore(File file) {
        super(file);
    }

    @Override
    public File getFile() {
        return file;
    }
}
