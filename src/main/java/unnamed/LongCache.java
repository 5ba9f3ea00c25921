/*
 * Contract for a store keyed by long time values; it holds no state or logic itself.
 */
package unnamed;

public interface LongCache {
    public long get(long time);

    public boolean put(CueGroup value, long time);

    public ClockHolder find(long time);

    public void clear();

    public long remove(long time);

    public void touch(long time);
}
