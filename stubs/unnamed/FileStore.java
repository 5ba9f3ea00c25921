// Stands in for Okio's FileSystem: reads and changes files by path. The one in use is the JVM's (FileSystemType).
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FileStore {
    public final boolean exists(FilePath path) {
        return path.toFile().exists();
    }

    /** The file's metadata; throws FileNotFoundException when there is no such file. */
    public final FileMetadata metadata(FilePath path) {
        File file = path.toFile();
        if (!file.exists()) {
            throw Buffer2.sneaky(new FileNotFoundException("no such file: " + path));
        }
        return new FileMetadata(file.isFile(), file.isDirectory(), file.isFile() ? file.length() : null,
                file.lastModified() == 0L ? null : file.lastModified());
    }

    /** The paths directly under dir, sorted; throws FileNotFoundException when dir is no directory. */
    public final List list(FilePath dir) {
        String[] names = dir.toFile().list();
        if (names == null) {
            throw Buffer2.sneaky(dir.toFile().exists() ? new IOException("failed to list " + dir) : new FileNotFoundException("no such file: " + dir));
        }
        Arrays.sort(names);
        ArrayList children = new ArrayList(names.length);
        for (String name : names) {
            children.add(dir.resolve(name));
        }
        return children;
    }

    /** Deletes the file or empty directory at path; a missing one is no error. */
    public final void delete(FilePath path) {
        File file = path.toFile();
        if (!file.delete() && file.exists()) {
            throw Buffer2.sneaky(new IOException("failed to delete " + path));
        }
    }

    /** The file at path, opened for reading at any offset. */
    public final ZipFileSegment openFile(FilePath path) {
        try {
            return new ZipFileSegment(new RandomAccessFile(path.toFile(), "r"));
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }

    /** A sink that writes path from its start; with mustCreate the file must not exist yet. */
    public final DataSink openSink(FilePath path, boolean mustCreate) {
        if (mustCreate && exists(path)) {
            throw Buffer2.sneaky(new IOException(path + " already exists."));
        }
        OutputStream out;
        try {
            out = new FileOutputStream(path.toFile());
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
        return new DataSink() {
            @Override
            public void write(long byteCount, Buffer2 source) {
                try {
                    out.write(source.readByteArray(byteCount));
                } catch (IOException e) {
                    throw Buffer2.sneaky(e);
                }
            }

            @Override
            public void flush() {
                try {
                    out.flush();
                } catch (IOException e) {
                    throw Buffer2.sneaky(e);
                }
            }

            @Override
            public void close() {
                try {
                    out.close();
                } catch (IOException e) {
                    throw Buffer2.sneaky(e);
                }
            }
        };
    }
}
