// Stands in for Media3's SimpleCache as the engines' video cache uses it: complete spans of a key's bytes in files under one directory (a folder per key), and each key's metadata (ByteArrayMap, e.g. exo_len).
package unnamed;

import android.os.ConditionVariable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class DiskCache implements CacheBackend {
    public final File directory;
    /** What trims the cache to each engine's size (MpvHost evicts the spans an engine used longest ago). */
    public final MpvHost evictor;
    /** Complete spans by key: start -> length. */
    private final Map<String, TreeMap<Long, Long>> spans = new HashMap<>();
    private final Map<String, ByteArrayMap> metadata = new HashMap<>();

    /** Opens the cache: SimpleCacheInitThread initializes it in the background while this waits until it holds the lock. */
    public DiskCache(File directory, MpvHost evictor) {
        this.directory = directory;
        this.evictor = evictor;
        ConditionVariable initialized = new ConditionVariable();
        new SimpleCacheInitThread(this, initialized).start();
        initialized.block();
    }

    /** Creates the cache's directory; the spans of a key are read from it when the key is first used. */
    public static void initialize(DiskCache cache) {
        cache.directory.mkdirs();
    }

    private File keyDir(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%040x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file of key's span starting at position (complete or being written). */
    public synchronized File spanFile(String key, long position) {
        File dir = keyDir(key);
        dir.mkdirs();
        return new File(dir, position + ".span");
    }

    @Override
    public synchronized CacheLayer cachedContent(String key) {
        return loadSpans(key).isEmpty() ? null : (position, length) -> cachedLength(key, position, length);
    }

    /** CacheLayer.getCachedLength over key's spans; spans that touch count as one. */
    public synchronized long cachedLength(String key, long position, long length) {
        long end = position + length < 0 ? Long.MAX_VALUE : position + length;
        long[] span = spanAt(key, position);
        if (span == null) {
            return -Math.min(nextSpanStart(key, position) - position, length);
        }
        long cachedEnd = span[0] + span[1];
        while (cachedEnd < end) {
            long[] next = spanAt(key, cachedEnd);
            if (next == null) {
                break;
            }
            cachedEnd = next[0] + next[1];
        }
        return Math.min(cachedEnd - position, length);
    }

    /** The cached span of key that holds position, as {start, length}, or null. */
    public synchronized long[] spanAt(String key, long position) {
        TreeMap<Long, Long> keySpans = loadSpans(key);
        Map.Entry<Long, Long> floor = keySpans.floorEntry(position);
        if (floor != null && position < floor.getKey() + floor.getValue()) {
            return new long[]{floor.getKey(), floor.getValue()};
        }
        return null;
    }

    /** Where the next cached span of key after position starts (Long.MAX_VALUE: none). */
    public synchronized long nextSpanStart(String key, long position) {
        Long next = loadSpans(key).higherKey(position);
        return next == null ? Long.MAX_VALUE : next;
    }

    /** A span file written to its end becomes part of the cache. */
    public synchronized void commit(String key, long position, long length) {
        if (length > 0) {
            loadSpans(key).put(position, length);
        }
    }

    /** Drops every span and the metadata of key. */
    public synchronized void remove(String key) {
        File dir = keyDir(key);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
        spans.remove(key);
        metadata.remove(key);
    }

    private TreeMap<Long, Long> loadSpans(String key) {
        TreeMap<Long, Long> keySpans = spans.get(key);
        if (keySpans == null) {
            keySpans = new TreeMap<>();
            File[] files = keyDir(key).listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".span") && file.length() > 0) {
                        keySpans.put(Long.parseLong(name.substring(0, name.length() - 5)), file.length());
                    }
                }
            }
            spans.put(key, keySpans);
        }
        return keySpans;
    }

    @Override
    public synchronized ByteArrayMap getMetadata(String key) {
        ByteArrayMap stored = metadata.get(key);
        if (stored == null) {
            HashMap<String, Object> entries = new HashMap<>();
            File file = new File(keyDir(key), "meta");
            if (file.isFile()) {
                Properties properties = new Properties();
                try (FileInputStream in = new FileInputStream(file)) {
                    properties.load(in);
                    for (String name : properties.stringPropertyNames()) {
                        byte[] marked = new BigInteger(properties.getProperty(name), 16).toByteArray();
                        entries.put(name, java.util.Arrays.copyOfRange(marked, 1, marked.length));
                    }
                } catch (IOException | NumberFormatException ignored) {
                    entries.clear();
                }
            }
            stored = entries.isEmpty() ? ByteArrayMap.EMPTY : new ByteArrayMap(entries);
            metadata.put(key, stored);
        }
        return stored;
    }

    @Override
    public synchronized void applyMetadata(String key, MapUpdate mutations) throws IOException {
        ByteArrayMap merged = getMetadata(key).merge(mutations);
        Properties properties = new Properties();
        for (Object entry : merged.entries.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            byte[] value = (byte[]) e.getValue();
            // A leading 01 byte keeps leading zero bytes through BigInteger.
            byte[] withMarker = new byte[value.length + 1];
            withMarker[0] = 1;
            System.arraycopy(value, 0, withMarker, 1, value.length);
            properties.setProperty((String) e.getKey(), new BigInteger(1, withMarker).toString(16));
        }
        File dir = keyDir(key);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "meta"))) {
            properties.store(out, null);
        }
        metadata.put(key, merged);
    }
}
