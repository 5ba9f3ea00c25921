package unnamed;

import java.util.HashMap;

/** A record of named counters (KeyedComparator kind 15 orders records by one of them). */
public class StatsRecord {
    public final HashMap values = new HashMap();
}
