/*
 * BaseCache subclass that only forwards settings; all instances share one static EntryCounter.
 */
package unnamed;

public final class SizedCache extends BaseCache {

    public static final EntryCounter cache = new EntryCounter(24);

    public SizedCache(CacheSettings settings) {
        super(settings);
    }
}
