/*
 * Decides per danmaku item whether its content has been seen before: the first item with a given
 * content string is recorded and reported false, and a later, different item with the same content
 * is reported true. Two TreeSets keep items in their natural order and a LinkedHashMap maps
 * content to the latest item. Each call first drops outdated items from all three within one
 * shared 7 ms time budget.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

public class TimedLruCache extends PingPolicy {
    /**
     * Items whose content was already known; a contained item matches while it is not outdated.
     */
    public final TreeSet primarySet = new TreeSet();
    /**
     * Latest item per content string; keys keep their first insertion order, so the oldest keys
     * are checked for expiry first.
     */
    public final LinkedHashMap entriesByKey = new LinkedHashMap();
    /**
     * Items that brought new content; a contained item never matches.
     */
    public final TreeSet secondarySet = new TreeSet();

    public TimedLruCache() {
        super(128);
    }

    // Removes expired entries in iteration order, stopping at the first one that is kept.
    public static void evictExpired(Iterator it, long startMs, long elapsedMs) {
        while (it.hasNext()) {
            // Eviction stops once more than 7 ms of uptime have passed since startMs.
            // The first entry kept ends the pass.
            if (SystemClock.uptimeMillis() - startMs > 7 || !DanmakuChecks.isOutdated((DanmakuItem) it.next(), elapsedMs)) {
                // Items after the stop point, outdated or not, wait for a later call.
                return;
            }
            it.remove();
        }
    }

    /**
     * startMs is taken once, so the 7 ms budget covers all three eviction passes together, and a
     * late pass may remove nothing.
     */
    @Override
    public final boolean matches(DanmakuItem entry, TimelineController2 clock, DanmakuState cache) {
        DanmakuItemData descriptor = entry.data;
        long elapsedMs = clock.getElapsedMs();
        long uptimeMillis = SystemClock.uptimeMillis();
        TreeSet treeSet = this.primarySet;
        evictExpired(treeSet.iterator(), uptimeMillis, elapsedMs);
        TreeSet treeSet2 = this.secondarySet;
        evictExpired(treeSet2.iterator(), uptimeMillis, elapsedMs);
        LinkedHashMap linkedHashMap = this.entriesByKey;
        Iterator it = linkedHashMap.entrySet().iterator();
        // The map pass has the same rules as evictExpired: it stops on the first fresh entry or
        // when the budget runs out.
        while (it.hasNext() && SystemClock.uptimeMillis() - uptimeMillis <= 7 && DanmakuChecks.isOutdated((DanmakuItem) ((Map.Entry) it.next()).getValue(), elapsedMs)) {
            it.remove();
        }
        // An outdated item in primarySet falls through to the checks below instead of matching.
        if (treeSet.contains(entry) && !DanmakuChecks.isOutdated(entry, elapsedMs)) {
            return true;
        }
        if (treeSet2.contains(entry)) {
            return false;
        }
        String str = descriptor.content;
        // Example: item A with content "hi" returns false and goes into secondarySet; a different
        // item B with "hi" then finds the key, replaces A in the map, enters primarySet and
        // returns true.
        if (linkedHashMap.containsKey(str)) {
            linkedHashMap.put(str, entry);
            // Remove then add gives the entry its current place in the order; add alone would keep
            // an existing equal element.
            treeSet.remove(entry);
            treeSet.add(entry);
            return true;
        }
        linkedHashMap.put(str, entry);
        treeSet2.add(entry);
        return false;
    }
}
