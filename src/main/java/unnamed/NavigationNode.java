/*
 * Records one screen visit. Identity and start time are set at construction, while counters,
 * timings and collections are filled by other code as the visit goes on. resolveOrientation
 * reduces that data to a single label by trying, in order, the explicit label, the marks list and
 * the keys of tags. Its answer therefore depends on what was collected before it is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * resolveOrientation reads the collections filled after construction. The marks list must hold
 * only ScenarioEvent objects.
 */
public final class NavigationNode {
    public final long startNanos;
    public final String screen;
    public final String url;
    public final String label;
    public final long[] durations;
    public int unreported;
    public int images;
    public int decodedImages;
    public long decodeNanos;
    public long maxDispatchMs;
    public long lastEventNanos;
    public int networkImages;
    public final LinkedHashMap tags;
    public final ArrayList longFrames;
    public final ArrayList marks;
    public final ArrayList events;
    public final ArrayList longTasks;
    public final ArrayList samples;
    public final ArrayList keys;
    public final HashSet seenSamples;
    public final int id;

    /**
     * screen and url must be non-null because getClass throws on null, but label may be null.
     * lastEventNanos starts equal to startNanos.
     */
    public NavigationNode(int id, long startNanos, String screen, String url, String label, long[] durations) {
        screen.getClass();
        url.getClass();
        this.id = id;
        this.startNanos = startNanos;
        this.screen = screen;
        this.url = url;
        this.label = label;
        this.durations = durations;
        this.tags = new LinkedHashMap();
        this.longFrames = new ArrayList();
        this.marks = new ArrayList();
        this.events = new ArrayList();
        this.longTasks = new ArrayList();
        this.samples = new ArrayList();
        this.keys = new ArrayList();
        this.seenSamples = new HashSet();
        this.lastEventNanos = startNanos;
    }

    public final String resolveOrientation() {
        // A non-null label returns at once, so marks and tags are only consulted for unlabeled
        // nodes.
        String label = this.label;
        if (label != null) return label;
        Iterable entryList = this.marks;
        Object match = null;
        for (Object element : entryList) {
            ScenarioEvent event = (ScenarioEvent) element;
            // The first mark whose kind is not "page" wins outright; a mark with a null kind
            // throws NullPointerException at equals.
            if (!event.kind.equals("page")) {
                match = element;
                break;
            }
        }
        ScenarioEvent scenarioEvent = (ScenarioEvent) match;
        String type = null;
        if (scenarioEvent != null) {
            type = scenarioEvent.kind;
        }
        if (type != null) return type;
        // This is reached only when marks is empty or every type is "page", so it yields "page"
        // or null.
        ScenarioEvent scenarioEvent2 = (ScenarioEvent) ListUtils.firstOrNull(this.marks);
        if (scenarioEvent2 != null) {
            type = scenarioEvent2.kind;
        }
        if (type != null) return type;
        LinkedHashMap keyMap = this.tags;
        Set keys = keyMap.keySet();
        keys.getClass();
        Iterable keyIterable = keys;
        // An empty tag map skips this scan and the next one and ends at "other".
        boolean z = (keyIterable instanceof Collection) && ((Collection) keyIterable).isEmpty();
        Object obj = "horizontal";
        // Every key is checked for LEFT or RIGHT before any key is checked for UP or DOWN. So a
        // map with one key matching LEFT or RIGHT and another matching UP or DOWN yields
        // "horizontal", whatever the insertion order.
        if (!z) {
            Iterator it2 = keyIterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                String key = (String) next;
                // Keys must be non-null strings; a null key throws NullPointerException here.
                key.getClass();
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
        // This is returned for empty marks and a key map with no LEFT, RIGHT, UP or DOWN.
        return "other";
    }
}
