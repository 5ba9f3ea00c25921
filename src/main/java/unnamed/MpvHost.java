package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engines' video cache store behind PlayerStore: one record per engine ("mpv", "exo") read
 * from the index in its directory (its count is the engine's cache size in GB, 0 for none), the open index (session) and the executor its background
 * work (MpvRetryRunnable) runs on. A failed sync sets nextAttemptAt 30 seconds on; pending is
 * set while a sync is queued.
 */
public class MpvHost {
    public final File directory;
    public final Map<String, PlayerRecord> states = new LinkedHashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache-store");
        thread.setDaemon(true);
        return thread;
    });
    public volatile NativeSession session;
    public volatile boolean pending;
    public volatile long nextAttemptAt;

    public MpvHost(File directory) {
        this.directory = directory;
        Properties index = readIndex();
        for (String key : new String[]{"mpv", "exo"}) {
            int count = 0;
            try {
                count = Integer.parseInt(index.getProperty(key, "0"));
            } catch (NumberFormatException ignored) {
            }
            states.put(key, new PlayerRecord(key, count));
        }
    }

    private File indexFile() {
        return new File(directory, "index.properties");
    }

    private Properties readIndex() {
        Properties properties = new Properties();
        File file = indexFile();
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }

    /** Writes the records into the session's index (MpvRetryRunnable kind 0 holds the session's lock). */
    public void syncState(NativeSession session) throws IOException {
        synchronized (states) {
            session.write(states);
        }
    }

    /**
     * Opens the index (when force, or not open yet) and the engine key's cache directory when its
     * record allows a cache (count above 0); attempt counts earlier tries.
     */
    public void initialize(int attempt, String key, boolean force) {
        if (session == null || force) {
            session = new NativeSession(indexFile());
        }
        PlayerRecord record;
        synchronized (states) {
            record = states.get(key);
        }
        if (record != null && record.count > 0) {
            new File(directory, key).mkdirs();
        }
    }
}
