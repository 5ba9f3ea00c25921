package unnamed;

import java.util.TreeMap;

/**
 * What a Dolby Vision enhancement-layer stream gives its base layer (DoviEnhancementLayer to DolbyVisionTrackOutput): by
 * sample time in microseconds, the PayloadBundle of that access unit, and the stream's level. Readers and writers hold
 * its monitor.
 */
public final class RpuStore {
    public final TreeMap entries = new TreeMap();
    public int level;
}
