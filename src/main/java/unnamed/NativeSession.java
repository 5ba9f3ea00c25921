package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

/**
 * The open index of the engines' video caches: a properties file with each engine's entry count
 * in the store's directory. MpvHost syncs its records into it (holding it as the lock).
 */
public final class NativeSession {
    public final File indexFile;

    public NativeSession(File indexFile) {
        this.indexFile = indexFile;
    }

    public void write(Map<String, PlayerRecord> records) throws IOException {
        Properties properties = new Properties();
        for (PlayerRecord record : records.values()) {
            properties.setProperty(record.key, Integer.toString(record.count));
            properties.setProperty(record.key + ".clear", Boolean.toString(record.clearAfterPlayback));
        }
        File parent = indexFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(indexFile)) {
            properties.store(out, null);
        }
    }
}
