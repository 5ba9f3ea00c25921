package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * resolveOrientation reads the collections filled after construction. The entries list must hold
 * only ScenarioEvent objects.
 */
public final class NavigationNode {
    public final long timestampUs;
    public final String title;
    public final String url;
    public final String label;
    public final long[] durations;
    public int maxEntries;
    public int hits;
    public int misses;
    public long totalBytes;
    public long lastAccessedAt;
    public long lastTouchedAt;
    public int evictions;
    public final LinkedHashMap directionKeys;
    public final ArrayList pages;
    public final ArrayList entries;
    public final ArrayList events;
    public final ArrayList children;
    public final ArrayList tags;
    public final ArrayList listeners;
    public final HashSet seen;
    public final int index;

    /**
     * title and url must be non-null because getClass throws on null, but label may be null.
     * lastTouchedAt starts equal to timestampUs.
     */
    public NavigationNode(int index, long timestampUs, String title, String url, String label, long[] durations) {
        title.getClass();
        url.getClass();
        this.index = index;
        this.timestampUs = timestampUs;
        this.title = title;
        this.url = url;
        this.label = label;
        this.durations = durations;
        this.directionKeys = new LinkedHashMap();
        this.pages = new ArrayList();
        this.entries = new ArrayList();
        this.events = new ArrayList();
        this.children = new ArrayList();
        this.tags = new ArrayList();
        this.listeners = new ArrayList();
        this.seen = new HashSet();
        this.lastTouchedAt = timestampUs;
    }

    /**
     * The order is: the explicit label, then the first non-"page" entry type, then the first
     * entry's type, then the direction keys, then "other".
     */
    public final String resolveOrientation() {
        String label = this.label;
        if (label != null) return label;
        Iterable entryList = this.entries;
        Object match = null;
        for (Object element : entryList) {
            ScenarioEvent event = (ScenarioEvent) element;
            if (!event.type.equals("page")) {
                match = element;
                break;
            }
        }
        ScenarioEvent scenarioEvent = (ScenarioEvent) match;
        String type = null;
        if (scenarioEvent != null) {
            type = scenarioEvent.type;
        }
        if (type != null) return type;
        // This is reached only when entries is empty or every type is "page", so it yields "page"
        // or null.
        ScenarioEvent scenarioEvent2 = (ScenarioEvent) ListUtils.firstOrNull(this.entries);
        if (scenarioEvent2 != null) {
            type = scenarioEvent2.type;
        }
        if (type != null) return type;
        LinkedHashMap keyMap = this.directionKeys;
        Set keys = keyMap.keySet();
        keys.getClass();
        Iterable keyIterable = keys;
        boolean z = (keyIterable instanceof Collection) && ((Collection) keyIterable).isEmpty();
        Object obj = "horizontal";
        if (!z) {
            Iterator it2 = keyIterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                String key = (String) next;
                key.getClass();
                // Horizontal is tested first, so keys naming both axes resolve to "horizontal".
                if (NumberParser2.containsText(key, "LEFT", false) || NumberParser2.containsText(key, "RIGHT", false)) {
                    return (String) obj;
                }
            }
        }
        Set keys2 = keyMap.keySet();
        keys2.getClass();
        Iterable keyIterable2 = keys2;
        boolean z2 = (keyIterable2 instanceof Collection) && ((Collection) keyIterable2).isEmpty();
        Object obj2 = "vertical";
        if (!z2) {
            Iterator it3 = keyIterable2.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                String key2 = (String) next2;
                key2.getClass();
                if (NumberParser2.containsText(key2, "UP", false) || NumberParser2.containsText(key2, "DOWN", false)) {
                    return (String) obj2;
                }
            }
        }
        // This is returned for empty entries and a key map with no LEFT, RIGHT, UP or DOWN.
        return "other";
    }
}
