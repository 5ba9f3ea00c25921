// Stands in for Media3's AnalyticsListener.Events under the obfuscated name t13: the flags of the events of one iteration and the
// event time of each (by event id).
package unnamed;

import java.util.Map;

public final class t13 {
    public final sa2 flags;
    public final Map eventTimes;

    public t13(sa2 flags, Map eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }

    public EventInfo getEventTime(int event) {
        return (EventInfo) eventTimes.get(event);
    }
}
