// Stands in for Media3's DefaultAnalyticsCollector under the obfuscated name x91 (see SessionContext): e is the event time of each
// event id, which the events of an iteration carry.
package unnamed;

import java.util.Map;

public class x91 extends SessionContext {
    public final Map e = lastEventTimes;

    public x91(PlaybackSession state) {
        super(state);
    }
}
