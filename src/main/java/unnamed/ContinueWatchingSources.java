package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The servers a synced continue-watching group can be played from. */
public final class ContinueWatchingSources {
    private ContinueWatchingSources() {
    }

    /** Each listed server that one of the group's items comes from, once, in the servers' order. */
    public static List serversFor(ContinueWatchingGroup group, List servers) {
        ArrayList result = new ArrayList();
        for (Object server : servers) {
            String id = ((MediaServerResource) server).id;
            for (Object member : group.members) {
                CacheEntry source = ((MediaItem) member).identity.source;
                if (source instanceof ConnectedSource && id.equals(((ConnectedSource) source).id)) {
                    result.add(server);
                    break;
                }
            }
        }
        return result;
    }
}
