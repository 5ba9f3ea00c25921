package unnamed;

import java.util.TreeMap;

/**
 * The Dolby Vision payloads (RPU prefix and other NAL units) cut from a stream's packets, by
 * presentation time; ChunkCacheWriter fills it and keeps it bounded. Lock on the cache to use it.
 */
public class PayloadCache {
    public final TreeMap<Long, PayloadBundle> entries = new TreeMap<>();
}
